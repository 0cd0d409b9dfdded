/*
 * Logs a favorite add and tracks Add_WishlistProduct like AddFavoriteAction, but emits nothing on
 * the view model's headerStream.
 */
package app.product5

import app.logging.Logger

class AddFavoriteRetryAction(
    private val vm: ProductDetailViewModel2,
    private val colorCode: String
) : () -> Unit {
    override fun invoke() {
        with(vm) {
            Logger.FOREST.verbose("Product added to favorites for L1ID ${product?.l1Id} and color code $colorCode")
            analytics.setEventTrack("Products", "Add_WishlistProduct", productName = productCode)
        }
    }
}
