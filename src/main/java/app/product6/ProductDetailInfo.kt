package app.product6

/**
 * The pattern-length-design (PLD) part of a selected variant: its code and the code shown.
 */
data class ProductDetailInfo(val code: String?, val displayCode: String?)
