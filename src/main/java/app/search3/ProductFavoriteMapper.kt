/*
 * Marks each top-level item of a product list as favorite, in place, and returns the same list;
 * fetchProducts in ProductSearchCoordinator applies it to each combined emission.
 */
package app.search3

import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import io.reactivex.rxjava3.functions.Function

object ProductFavoriteMapper : Function<Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>, ProductListBusinessModel> {

    override fun apply(it: Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>): ProductListBusinessModel {
        val products = it.first
        val favoriteAll = it.second
        val cartLines = it.third
        val items = products.items
        for (item in items) {
            // A line matches by product id or by color codes, depending on the line.
            val match = cartLines.firstOrNull { line ->
                if (line.useProductId) {
                    item.name == line.productId && line.matchesProduct
                } else {
                    item.repColorCode == line.colorCode && item.repColorDisplayCode == line.displayColorCode
                }
            }
            val favorite = match?.favorite ?: false
            val inFavorites = favoriteAll.favoriteProductIds?.contains(item.name) ?: false
            // Example: a matched line with favorite false but the name in favoriteProductIds still
            // gives true; no match and a null id set give false.
            val setValue = favorite || inFavorites
            item.isFavorite = setValue
            item.favoriteState.set(setValue)
        }
        return products
    }
}
