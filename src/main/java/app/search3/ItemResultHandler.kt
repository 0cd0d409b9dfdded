package app.search3

import app.productlist.ProductListBusinessModel

class ItemResultHandler(private val viewModel: ProductRecommendationViewModel) : Function1<ProductListBusinessModel, Unit> {
    override fun invoke(productListBusinessModel: ProductListBusinessModel) {
        // Only fill in the screen name when none has been set yet
        if (viewModel.screenNameState.get() == null) {
            // A null title is stored as "", so later results won't replace the name.
            viewModel.screenNameState.set(productListBusinessModel.title ?: "")
        }
        // A null total count is shown as 0.
        viewModel.totalCountState.set(productListBusinessModel.totalCount ?: 0)
        viewModel.onModelLoaded(productListBusinessModel)
    }
}
