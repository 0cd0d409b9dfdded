/*
 * Declares a lookup that streams the favorite cart lines for one product id.
 */
package app.favorites2

import app.catalogue.UseCase
import app.productlist3.CartLine
import io.reactivex.rxjava3.core.Observable

interface FavoriteStatusUseCase : UseCase {

    fun findFavoriteStatus(productId: String): Observable<List<CartLine>>
}
