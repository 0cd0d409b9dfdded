/*
 * Appends a fetched page to the hints loaded so far and drops duplicates. It records the page's
 * own size, not the merged size, in loadedHintCount, which updateFilter checks.
 */
package app.product.viewmodel

import app.product6.ProductRenleRiaBusinessModel
import io.reactivex.rxjava3.functions.Function

class HintsMergeMapper(
    private val useCase: StylesUseCase
) : Function<ProductRenleRiaBusinessModel, ProductRenleRiaBusinessModel> {

    override fun apply(input: ProductRenleRiaBusinessModel): ProductRenleRiaBusinessModel {
        useCase.loadedHintCount = input.items.size
        val newData =
            (useCase.loadedHints ?: emptyList()) + input.items
        return ProductRenleRiaBusinessModel(newData.distinct())
    }
}
