/*
 * When the styling book is disabled, returns a new model holding an item-free copy of the styling
 * book and the same styling hint. Otherwise it returns the input as is.
 */
package app.product5

import app.product6.ProductStylingBusinessModel

class StylingBookFilter(
    private val vm: ProductDetailViewModel
) : io.reactivex.rxjava3.functions.Function<ProductStylingBusinessModel, Any> {

    override fun apply(model: ProductStylingBusinessModel): Any {
        var stylingModel: ProductStylingBusinessModel = model

        if (!vm.featureFlagsConfiguration.isStylingBookEnabled()) {
            stylingModel =
                ProductStylingBusinessModel(
                    model.stylingBook.copy(items = emptyList()),
                    model.stylingHint
                )
        }
        return stylingModel
    }
}
