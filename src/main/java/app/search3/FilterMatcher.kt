/*
 * Sets the favorite flag on every distinct product from two sources, the cart lines and the
 * favorites list, then returns the same model changed in place.
 */
package app.search3

import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import io.reactivex.rxjava3.functions.Function

object FilterMatcher : Function<Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>, ProductListBusinessModel> {
    override fun apply(t: Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>): ProductListBusinessModel {
        val productListBusinessModel = t.first
        val favoriteAllBM = t.second
        val cartLines = t.third
        for (deckItem in productListBusinessModel.distinctItems) {
            // Takes the first match: with useRepKeys it compares repL2Id and needs repMatch,
            // otherwise it compares l1Id and color code.
            val cartLine = cartLines.find {
                if (it.useRepKeys) {
                    deckItem.repL2Id == it.repL2Id && it.repMatch
                } else {
                    deckItem.l1Id == it.l1Id && deckItem.repColorDisplayCode == it.repColorCode
                }
            }
            val fromCart = cartLine?.isFavorite ?: false
            // A null l2Ids list counts as not favorite, as does a missing cart line.
            val fromFavoritesList = favoriteAllBM.l2Ids?.contains(deckItem.repL2Id) ?: false
            deckItem.isFavorite = fromCart || fromFavoritesList
            // Copies the result into the observable state so bound views update.
            deckItem.favoriteState.set(deckItem.isFavorite)
        }
        return productListBusinessModel
    }
}
