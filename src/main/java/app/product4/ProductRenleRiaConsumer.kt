/*
 * For a response that has a result, publishes the product id paired with the pagination total on
 * renleRiaCountRelay. A missing pagination counts as 0, and a missing result publishes nothing.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRenleRiaResult
import io.reactivex.rxjava3.functions.Consumer

internal class ProductRenleRiaConsumer<T : Any>(
    private val owner: StylingRepositoryImpl<Any, Any, Any>,
    private val productId: String
) : Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(response: T) {
        (response as SPAResponseT<ProductRenleRiaResult>).result?.let {
            owner.renleRiaCountRelay.onNext(productId to (it.pagination?.total ?: 0))
        }
    }
}
