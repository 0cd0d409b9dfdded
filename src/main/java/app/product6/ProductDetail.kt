package app.product6

/**
 * What the product page's about cell shows of the product itself: the material label over its
 * material text (the product's composition).
 */
data class ProductDetail(@JvmField val materialLabel: String?)
