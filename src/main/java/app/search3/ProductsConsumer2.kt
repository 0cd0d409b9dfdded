/*
 * Stores each emitted product list on the SearchPresenter as its cached result, storing null when
 * the list has no distinct items.
 */
package app.search3

import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class ProductsConsumer2<T : Any>(private val viewModel: SearchPresenter) : Consumer<T> {
    override fun accept(t: T) {
        val list = t as ProductListBusinessModel
        viewModel.cachedResult = list.takeUnless { it.distinctItems.isEmpty() }
    }
}
