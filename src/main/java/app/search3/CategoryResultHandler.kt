package app.search3

import app.cms.layout.CategoryLayoutData

/**
 * Receives the products of one category area of a product list page: the area counts as shown,
 * its products go to the list screen, and the next area may load.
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
        // The products go on to the area's list row, keyed by the area's id.
        (it as? app.productlist.ProductListBusinessModel)?.let { model ->
            viewModel.subCategoryProducts.onNext(
                app.productlist.ProductListItemData(model.totalCount ?: 0, viewModel.toProductItems(model)) to data.categoryId?.toString())
        }
    }
}
