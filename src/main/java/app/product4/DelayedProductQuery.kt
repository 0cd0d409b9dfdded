/*
 * Defers owner.saveStoreProduct until invoked, calling it again on every invoke; the call passes
 * sizeId before includeAll, which is not the constructor's order.
 */
package app.product4

class DelayedProductQuery(
        private val owner: ProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
        private val productId: String,
        private val colorId: String,
        private val includeAll: Boolean,
        private val sizeId: String
) : () -> Any {
    override fun invoke() = owner.saveStoreProduct(productId, colorId, sizeId, includeAll)
}
