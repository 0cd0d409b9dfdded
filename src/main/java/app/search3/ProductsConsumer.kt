/*
 * Stores a product list in the presenter's cachedResult only when it has relaxed-query items, and
 * otherwise clears the cache to null.
 */
package app.search3

import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class ProductsConsumer(
    val viewModel: SearchPresenter
) : Consumer<ProductListBusinessModel> {

    override fun accept(products: ProductListBusinessModel) {
        val relaxedQueryItems = products.relaxedQueryItems
        viewModel.cachedResult = if (relaxedQueryItems == null || relaxedQueryItems.isEmpty()) null else products
    }
}
