/*
 * Emits one page of cached products read from the repository at the stored offset and limit. The
 * read happens on each subscription, not at construction.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

internal class ProductPageWriter(
    private val repository: ProductCacheRepository,
    private val offset: Int,
    private val limit: Int
) : SingleOnSubscribe<List<ProductCache>> {
    override fun subscribe(emitter: SingleEmitter<List<ProductCache>>) {
        emitter.onSuccess(repository.findPage(offset, limit))
    }
}
