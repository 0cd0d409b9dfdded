/*
 * Deferred call that asks the holder for similar products, with defaults, for the captured product
 * ID.
 */
package app.product4

class StyleLoadAction(
    private val holder: PreferencesHolder<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
    private val productId: String
) : () -> Any? {
    override fun invoke(): Any? = holder.getSimilarProductsWithDefaults(productId)
}
