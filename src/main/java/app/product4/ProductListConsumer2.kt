/*
 * Casts each emitted value to a shopping history list, converts it with barcodeHistoryMapper, and
 * publishes the result on barcodeListSubject.
 */
package app.product4

import io.reactivex.rxjava3.functions.Consumer

internal class ProductListConsumer2<T>(
    private val components: ProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : Consumer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(products: T) {
        components.barcodeListSubject.onNext(components.barcodeHistoryMapper
                                                 .convertList(products as List<ShoppingHistory>))
    }
}
