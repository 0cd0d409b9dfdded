/*
 * Takes a pair of a product list and cart lines and sets each distinct product's isFavorite from
 * its matching cart line, or false when no line matches. It changes the given list and returns
 * that same list.
 */
package app.search3

import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import io.reactivex.rxjava3.functions.Function

internal object StockAvailabilityMapper : Function<Pair<*, *>, ProductListBusinessModel> {
    override fun apply(pair: Pair<*, *>): ProductListBusinessModel {
        val data = pair.first as ProductListBusinessModel
        val cart = pair.second as List<CartLine>
        data.distinctItems.forEach { product ->
            val entry = cart.find {
                // The first matching line wins. Lines with useL2Id match on the representative L2
                // id and also need isSpx. Other lines match on l1Id together with either the
                // display colour code or the colour id.
                if (it.useL2Id) {
                    product.repL2Id == it.bundleId && it.isSpx
                } else {
                    product.l1Id == it.productId && product.repColorDisplayCode == it.colorCode || product.l1Id == it.productId && product.repColorCode == it.colorId
                }
            }
            product.isFavorite = entry?.isFavorite ?: false
        }
        return data
    }
}
