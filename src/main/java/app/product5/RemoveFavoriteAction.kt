package app.product5

import app.logging.Logger

class RemoveFavoriteAction(
    private val vm: ProductDetailViewModel2,
    private val colorCode: String
) : () -> Unit {
    /**
     * Only logs and tracks the deletion; colorCode appears only in the log.
     */
    override fun invoke() {
        with(vm) {
            Logger.FOREST.verbose("Product removed from favorites for L1ID ${product?.l1Id} and color code $colorCode")
            analytics.setEventTrack("Products", "Delete_WishlistProduct", productName = productCode)
        }
    }
}
