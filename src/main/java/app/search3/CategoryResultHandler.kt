package app.search3

import app.cms.layout.CategoryLayoutData

/**
 * Receives the products of one category area of a product list page: the area counts as shown,
 * and the next area may load.
 */
class CategoryResultHandler(
    val data: CategoryLayoutData,
    val viewModel: ProductListViewModel,
    val area: ProductListViewModel.ContentArea,
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        data.isFailed = false
        area.isShown = true
        viewModel.areContentAreasPending.set(false)
    }
}
