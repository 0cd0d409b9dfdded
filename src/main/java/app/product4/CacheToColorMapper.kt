/*
 * Adapts owner.productDetailsMapper into an RxJava Function, so that each ProductCache in a stream
 * is mapped by it.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache

class CacheToColorMapper(
    private val owner: ProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : io.reactivex.rxjava3.functions.Function<ProductCache, Any> {
    override fun apply(t: ProductCache) = owner.productDetailsMapper.map(t)
}
