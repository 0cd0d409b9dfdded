package app.product6

/**
 * A product row on the product page (recommended, recently viewed, similar) and its items.
 */
data class ProductSection(val items: List<Item>) {
    data class Item(val productId: String, val priceGroup: String)
}
