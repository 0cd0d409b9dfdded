/*
 * Marks each distinct product of a list as a favorite when a matching cart line is selected or its
 * repL2Id is among all favorites. The items are changed in place, and the same list object is
 * returned.
 */
package recommendation

import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import io.reactivex.rxjava3.functions.Function

object FavoriteFlagMapper : Function<Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>, ProductListBusinessModel> {
    override fun apply(spLts: Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>): ProductListBusinessModel {
        val productListLocal = spLts.first
        val favoriteProducts = spLts.second
        val favoritesInCart = spLts.third
        for (item in productListLocal.getDistinctItems()) {
            val isSelected =
                favoritesInCart.firstOrNull {
                    // A line flagged isL2Match matches on repL2Id and must be active; other lines
                    // match on l1Id plus color code. The first matching line's isSelected decides,
                    // and no match gives false.
                    if (it.isL2Match) item.repL2Id == it.repL2Id && it.isActive else {
                        item.l1Id == it.l1Id && item.repColorDisplayCode == it.repColorCode
                    }
                }?.isSelected ?: false
            val isFav =
                favoriteProducts.l2Ids?.contains(item.repL2Id) ?: false
            item.isFavorite = isSelected || isFav
            item.favoriteState.set(item.isFavorite)
        }
        return productListLocal
    }

}
