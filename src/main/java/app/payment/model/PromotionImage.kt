package app.payment.model

import kh.b_2

/**
 * Width and height are plain Ints, with no range or sign check.
 */
data class PromotionImage(
    @b_2("url") var url: String,
    @b_2("width") var width: Int,
    @b_2("height") var height: Int
)
