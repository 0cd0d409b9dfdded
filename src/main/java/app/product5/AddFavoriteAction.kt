/*
 * Callback for a favorite add: logs the product's L1 ID and color code, emits productId on
 * headerStream, then tracks an Add_WishlistProduct event.
 */
package app.product5

import app.logging.Logger

class AddFavoriteAction(
    private val vm: ProductDetailViewModel2,
    private val colorCode: String
) : () -> Unit {
    override fun invoke() {
        with(vm) {
            Logger.FOREST.verbose("Product added to favorites for L1ID ${product?.l1Id} and color code $colorCode")
            headerStream.onNext(productId)
            analytics.setEventTrack("Products", "Add_WishlistProduct", productName = productCode)
        }
    }
}
