package app.catalogue.item

/**
 * Pairs a product id with a price group; both are non-null strings.
 */
data class ProductIdWithPriceGroup(val productId: String, val priceGroup: String)
