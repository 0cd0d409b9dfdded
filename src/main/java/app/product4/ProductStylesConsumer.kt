/*
 * Casts the response to ProductStylesResponseV2, converts its result with stylesProductMapper, and
 * publishes it paired with the product id on stylesSubject.
 */
package app.product4

import com.quamenix.data.product.entity.ProductStylesResponseV2
import io.reactivex.rxjava3.functions.Consumer

internal class ProductStylesConsumer<T : Any>(
    private val owner: StylesProductStore<Any>,
    private val productId: String
) : Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(response: T) {
        with(response as ProductStylesResponseV2) {
            owner.stylesSubject.onNext(productId to owner.stylesProductMapper.convert(result))
        }
    }
}
