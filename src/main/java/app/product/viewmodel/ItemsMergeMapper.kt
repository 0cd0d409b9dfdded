/*
 * Records the fetched page's size in loadedStyleCount, which setFiltered compares with 20, then
 * merges the page with loadedStyles.
 */
package app.product.viewmodel

import app.product6.ProductStyleBookBusinessModel
import io.reactivex.rxjava3.functions.Function

class ItemsMergeMapper(
    private val useCase: StylesUseCase
) : Function<ProductStyleBookBusinessModel, ProductStyleBookBusinessModel> {

    override fun apply(input: ProductStyleBookBusinessModel): ProductStyleBookBusinessModel {
        useCase.loadedStyleCount = input.items.size

        // Appends the new page to the items loaded so far
        val newData = (useCase.loadedStyles ?: emptyList()) + input.items

        // distinct keeps first occurrences, so an item that repeats across pages stays at its
        // earlier position.
        return ProductStyleBookBusinessModel(newData.distinct())
    }
}
