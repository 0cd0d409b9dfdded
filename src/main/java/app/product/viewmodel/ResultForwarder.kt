/*
 * Pushes each styling list result into the view model's stylesSubject.
 */
package app.product.viewmodel

import app.product6.ProductStylingList

class ResultForwarder(
    private val viewModel: StylesViewModel
) : Function1<ProductStylingList, Unit> {

    override fun invoke(result: ProductStylingList) {
        viewModel.stylesSubject.onNext(result)
    }
}
