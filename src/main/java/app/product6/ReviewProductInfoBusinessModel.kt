/*
 * Carries a product's id, name and price group, plus two flags: isFlower and writeReviewAvailable.
 */
package app.product6

data class ReviewProductInfoBusinessModel(
    val productId: String,
    val productName: String,
    val priceGroup: String,
    val isFlower: Boolean,
    val writeReviewAvailable: Boolean
)
