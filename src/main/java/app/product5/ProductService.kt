package app.product5

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Product lookups either by ID or by country and language, each returning a ProductStream.
 */
interface ProductService : UseCase {

  fun fetchByProductId(productId: String): Observable<Boolean>
  fun fetchByLocale(countryCode: String, languageCode: String) : Observable<String>

  /** The recommended size for the product under the size-assist token (as fetchByLocale). */
  fun hasHaveSizeHint(productId: String, token: String): Observable<String> = fetchByLocale(productId, token)
}
