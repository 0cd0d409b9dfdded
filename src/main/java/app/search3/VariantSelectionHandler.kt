/*
 * Applies a newly loaded product list to the view model. It sets the total count and the colors
 * from the aggregations, updates the active-filter state and subject, and stores the colors in the
 * shared cache for the selected category. It then narrows the selected colors, sizes and flags to
 * the ones the new aggregations still offer, and finally hands the model to onModelLoaded.
 */
package app.search3

import app.productlist.ProductAggregations2.Color2
import app.productlist.ProductAggregations2.Flag
import app.productlist.ProductAggregations2.Size2
import app.productlist.ProductListBusinessModel

class VariantSelectionHandler(
    private val viewModel: ProductListViewModel,
) : (ProductListBusinessModel) -> Unit {
    override fun invoke(model: ProductListBusinessModel) {
        with(viewModel) {
            // A null total shows as 0.
            totalCountState.set(model.totalCount ?: 0)
            val aggregations = model.aggregations
            // With no aggregations, the colors become empty, and the cache entry below is emptied
            // too.
            selectedColors = aggregations?.colors ?: emptyList()
            selectedCategoryId?.let {
                SizeSelectionCache.allColorsById[it] = selectedColors
            }
            hasActiveFiltersState.set(hasActiveFilters())
            val hasActiveFilters = hasActiveFilters()
            hasActiveFiltersSubject.onNext(hasActiveFilters)

            val modifiedColors =
                arrayListOf<Color2>()
            val modifiedSizes =
                arrayListOf<Size2>()
            val modifiedCategories =
                arrayListOf<Flag>()

            // Of several colors sharing one colorCode, only the first is kept.
            val distinctColorsByCodeAndFilterCode = viewModel.selectedColors.distinctBy { it.colorCode }

            val selectedColorsLists = distinctColorsByCodeAndFilterCode
                .associateWith { color ->
                    viewModel.selectedColorsState.get()?.map {
                        // A color stays selected when its color code or its filter code matches;
                        // it is added once per matching selected entry.
                        if (it.colorCode == color.colorCode || it.filterCode == color.filterCode) {
                            modifiedColors.add(color)
                        }
                    }
                }

            // With no match, the previous selection is left as it was rather than cleared.
            if (modifiedColors.isNotEmpty()) {
                viewModel.selectedColorsState.set(modifiedColors)
            }

            val selectedSizesLists = aggregations?.sizes?.associateWith { size ->
                viewModel.selectedSizesState.get()?.map {
                    // Sizes match only when their codes are equal.
                    if (it.codes == size.codes) {
                        modifiedSizes.add(size)
                    }
                }
            }

            if (modifiedSizes.isNotEmpty()) {
                viewModel.selectedSizesState.set(modifiedSizes)
            }

            val selectedCategoriesLists = aggregations?.flags?.associateWith { category ->
                viewModel.categoriesState.get()?.map {
                    // Flags match by flagCode alone.
                    if (it.flagCode == category.flagCode) {
                        modifiedCategories.add(category)
                    }
                }
            }

            if (modifiedCategories.isNotEmpty()) {
                viewModel.categoriesState.set(modifiedCategories)
            }

            // This is called last, after every selection state has been updated.
            onModelLoaded(model)

        }
    }
}
