package app.productlist3

/**
 * One page of the stored favorite list: how many lines the server holds in all (-1 when unknown),
 * how many the device has added that the server does not hold yet, and the lines of the page.
 */
data class ProductEntry(
    val totalCount: Int,
    val additionalCount: Int,
    val items: List<CartLine>
) {
    /** The lines of the page; the same list as items. */
    val cartLines: List<CartLine> get() = items
}
