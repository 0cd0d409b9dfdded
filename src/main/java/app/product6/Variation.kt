package app.product6

/**
 * The alterations a product offers, keyed by the SKU code they apply to.
 */
data class Variation(val alterations: Map<String, ProductAlteration2>?)
