/*
 * Sets the favorite flag on each distinct item of a product list, from two sources: cart lines and
 * a set of L2 ids. It then returns the same list model it was given, so the change happens in
 * place rather than in a copy.
 */
package app.product5

import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import yq.j_2
import yr.l_2

object CartItemSelectionMapper :
    j_2<l_2<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>, ProductListBusinessModel> {
    override fun apply(t: l_2<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>)
            : ProductListBusinessModel {
        val productListBusinessModel = t.a
        val favoriteAllBusinessModel = t.b
        val cartLines = t.c

        for (item in productListBusinessModel.getDistinctItems()) {
            // A line matches either by L2 id or by product and variant
            val inFavLines = cartLines.firstOrNull {
                // A line flagged matchByL2Id matches only while it is L2-enabled. firstOrNull
                // takes the first matching line, so any later duplicate line is ignored.
                if (it.matchByL2Id) {
                    item.l2Id == it.l2Id && it.isL2Enabled
                } else {
                    item.productId == it.productId && item.variantId == it.variantId
                }
            }
            // When no line matches, this source counts as not favorite.
            val fromLines = inFavLines?.isFavorite ?: false
            // A null l2Ids list counts as no match, not as an error.
            val fromFavAll = favoriteAllBusinessModel.l2Ids
                ?.let { ids -> ids.contains(item.l2Id) } ?: false

            // Either source is enough: a line whose isFavorite is false still gives true when the
            // item's l2Id is in l2Ids.
            val fav = fromLines || fromFavAll
            item.isFavorite = fav
            item.favoriteState.s(fav)
        }
        return productListBusinessModel
    }
}
