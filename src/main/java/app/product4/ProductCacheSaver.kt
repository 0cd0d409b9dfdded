/*
 * Turns a product's result into a cache entity and saves it to the local product store. A product
 * with no result, or with a result whose productId is null, is dropped without error.
 */
package app.product4

import com.quamenix.data.product.entity.Product
import com.quamenix.data.product.entity.local.fromProductResult
import io.reactivex.rxjava3.functions.Consumer

internal class ProductCacheSaver<in T>(
    private val components: ProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : Consumer<T> {

    override fun accept(product: T) {
        (product as Product).result?.takeIf { it.productId != null }
            ?.fromProductResult()
            ?.let {
                components.productLocal.saveProduct(it)
            }
    }
}
