package app.search3

import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the triple of product list, favorites, and cart lines to updated product list business model.
 *
 * Updates each product's favorite status based on user's favorite indicators and cart lines.
 * Returns the modified business model with updated flags.
 */
object ProductFlagMapper : Function<Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>, ProductListBusinessModel> {

    override fun apply(it: Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>): ProductListBusinessModel {
        val productListBusinessModel = it.component1()
        val favoriteAllBusinessModel = it.component2()
        val cartLines = it.component3()

        // Mutates the items in place and returns the same model instance.
        for (item in productListBusinessModel.getDistinctItems()) {
            // The first matching cart line wins. L2 lines need the same repL2Id and sizeMatches;
            // others need the same l1Id and color display code.
            val cartLine = cartLines.firstOrNull { cartLine ->
                if (cartLine.useL2Id) {
                    item.repL2Id == cartLine.l2Id && cartLine.sizeMatches
                } else {
                    item.l1Id == cartLine.l1Id && item.repColorDisplayCode == cartLine.colorDisplayCode
                }
            }
            // Favorites are checked by repL2Id, and a null list counts as no match.
            val isFavorite = (cartLine?.isFavorite == true) || (favoriteAllBusinessModel.l2Ids?.contains(item.repL2Id) == true)
            item.isFavorite = isFavorite
            // Keeps the field and the observable state in step.
            item.favoriteState.set(isFavorite)
        }

        return productListBusinessModel
    }
}
