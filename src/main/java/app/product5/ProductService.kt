package app.product5

import app.catalogue.UseCase
import app.stream.ProductStream

/**
 * Product lookups either by ID or by country and language, each returning a ProductStream.
 */
interface ProductService : UseCase {

  fun fetchByProductId(productId: String): ProductStream
  fun fetchByLocale(countryCode: String, languageCode: String) : ProductStream
}
