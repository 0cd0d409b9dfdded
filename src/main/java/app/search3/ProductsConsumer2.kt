package app.search3

import app.productlist.ProductListBusinessModel
import yq.Consumer

class ProductsConsumer2<T>(private val viewModel: SearchPresenter) : Consumer<T> {
    override fun accept(t: T) {
        val list = t as ProductListBusinessModel
        // An empty distinctItems clears cachedResult to null instead of caching an empty list.
        viewModel.cachedResult = list.takeUnless { it.distinctItems.isEmpty() }
    }
}
