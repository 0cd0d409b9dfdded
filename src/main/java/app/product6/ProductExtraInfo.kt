package app.product6

/**
 * Extra texts of the product page, such as material and care.
 */
data class ProductExtraInfo(val material: String?, val care: String?)
