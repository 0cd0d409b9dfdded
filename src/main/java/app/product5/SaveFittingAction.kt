/*
 * When passed true, starts two styles requests for the view model's product. One is a category
 * fetch, and the other is a product fetch filtered by the chosen gender and model height range,
 * with gender and unit converted to API values. Each request ignores errors and is subscribed
 * through subscribeCompletable. Passing false does nothing.
 */
package app.product5

import app.model.filter.toApiGender
import app.model.filter.toApiUnit
import app.model.review.SelectedFilters

internal class SaveFittingAction(
        private val viewModel: ProductDetailViewModel,
        private val fittingInfo: SelectedFilters
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when {
            value -> {
                viewModel.apply {
                    stylesDataManager.fetchCategory(20, productId)
                            .onErrorComplete()
                            .subscribeCompletable()
                    stylesDataManager.fetchProductsDefault(
                            productId = productId,
                            gender = fittingInfo.gender.toApiGender(),
                            minHeight = fittingInfo.modelHeight.minHeight,
                            maxHeight = fittingInfo.modelHeight.maxHeight,
                            unitMeasure = fittingInfo.modelHeight.unit.toApiUnit())
                            .onErrorComplete().subscribeCompletable()
                }
            }
        }
    }
}
