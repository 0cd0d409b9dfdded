/*
 * Sets the favorite flag on every item in each relaxed-query group of a product list, in place,
 * and returns the same list object. An item is favorite when its first matching cart line says so
 * or when the favorites id set holds its name.
 */
package app.search3

import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import io.reactivex.rxjava3.functions.Function

object ProductFavoriteFlatMapper : Function<Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>, ProductListBusinessModel> {

    override fun apply(it: Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>): ProductListBusinessModel {
        val products = it.first
        val favoriteAll = it.second
        val cartLines = it.third
        // Only relaxedQueryItems are touched; when it is null the list comes back unchanged.
        products.relaxedQueryItems?.forEach { queryItem ->
            queryItem.items.forEach { item ->
                // A line matches by product id or by color codes, depending on the line.
                val match = cartLines.firstOrNull { line ->
                    if (line.useProductId) {
                        item.name == line.productId && line.matchesProduct
                    } else {
                        item.repColor == line.colorCode && item.repColorDisplayCode == line.displayColorCode
                    }
                }
                val favorite = match?.favorite ?: false
                // A null id set counts as not favorite.
                val inFavorites = favoriteAll.favoriteProductIds?.contains(item.name) ?: false
                val setValue = favorite || inFavorites
                // The plain field and the observable state get the same value, so they stay in
                // step.
                item.isFavorite = setValue
                item.favoriteState.set(setValue)
            }
        }
        return products
    }
}
