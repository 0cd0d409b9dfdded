/*
 * Passes each loaded ProductListBusinessModel unchanged to the presenter's onModelLoaded, so the
 * presenter can be used wherever a one-argument callback is expected.
 */
package app.search3

import app.productlist.ProductListBusinessModel
import kotlin.jvm.functions.Function1

/**
 * Forwards the product list model to [ProductRankingPresenter.onModelLoaded].
 */
class ProductSelectHandler(val viewModel: ProductRankingPresenter) : Function1<ProductListBusinessModel, Unit> {
    override fun invoke(it: ProductListBusinessModel) {
        viewModel.onModelLoaded(it)
    }
}
