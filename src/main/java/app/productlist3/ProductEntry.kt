package app.productlist3

/**
 * One page of the stored favorite list: where the page starts, how many lines the list holds in
 * all (-1 when unknown), and the lines of the page.
 */
data class ProductEntry(
    val offset: Int,
    val totalCount: Int,
    val items: List<CartLine>
) {
    /** The lines of the page; the same list as items. */
    val cartLines: List<CartLine> get() = items
}
