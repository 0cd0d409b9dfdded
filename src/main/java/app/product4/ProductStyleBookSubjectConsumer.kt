/*
 * Converts a style book response's result with styleBookProductMapper and publishes it, paired
 * with the product id, on styleBookProductsState. A response without a result publishes nothing.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStyleBookResult
import io.reactivex.rxjava3.functions.Consumer

internal class ProductStyleBookSubjectConsumer<T : Any>(
    private val owner: StylingRepositoryImpl<Any, Any, Any>,
    private val productId: String
) : Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(response: T) {
        (response as SPAResponseT<ProductStyleBookResult>).result?.let {
            owner.styleBookProductsState.onNext(productId to owner.styleBookProductMapper.convert(it))
        }
    }
}
