package app.productlist3

/**
 * One line of the stored favorite list: a product, its L2 (colour and size) and colour code, and
 * whether it is a favorite, removed or hidden. A line with an L2 id matches by that id; one
 * without matches by product and variant.
 */
data class CartLine(
    val productId: String,
    val l2Id: String?,
    val colorCode: String?,
    val variantId: String?,
    val isFavorite: Boolean,
    val isRemoved: Boolean,
    val isHidden: Boolean
) {
    val matchByL2Id: Boolean get() = l2Id != null

    val isL2Enabled: Boolean get() = !isHidden && !isRemoved
}
