/*
 * Defers a wishlist update. Invoking it calls updateWishlist with the stored product id, gender,
 * unit and refresh flag, and returns that call's result.
 */
package app.product4

internal class ProductStylesLoader(
    private val components: ProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
    private val productId: String,
    private val gender: String,
    private val forceRefresh: Boolean,
    private val unit: String
) : Function0<Any?> {
    override operator fun invoke() =
        components.updateWishlist(productId, gender, unit, forceRefresh)
}
