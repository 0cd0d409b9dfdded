package app.product5

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Product lookups either by ID or by country and language, each returning a ProductStream.
 */
interface ProductService : UseCase {

  fun fetchByProductId(productId: String): Observable<*>
  fun fetchByLocale(countryCode: String, languageCode: String) : Observable<*>
}
