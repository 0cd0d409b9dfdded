package app.payment.model

import kh.b_2

/**
 * Both fields are non-null, and image must always hold a PromotionImage.
 */
data class PromotionResult(
    @b_2("id") var id: String,
    @b_2("image") var image: PromotionImage
)
