/*
 * Copies the selection made in the fragment's searchFilterViewModel into the shared list view
 * model for the section being edited. It then runs a search and a reload, logs an analytics event
 * and finally emits navigationEvents. State is written first so the search, the reload and the
 * analytics flags read the new values. The event comes last so subscribed cells such as
 * FilterItemCell render the updated state.
 */
package app.productsearch.filter

import app.config.SharedHolder
import app.productsearch.section.FilterSectionType
import app.search3.SearchViewModel
import app.search3.ProductListViewModel
import app.binding2.isNullOrEmpty

internal class FilterStateUpdater(
    private val fragment: FilterFragment,
) : (SharedHolder) -> Unit {
    override fun invoke(event: SharedHolder) {
        val viewModel = fragment.productListViewModel
        val sectionType = fragment.sectionType

        val filterState = viewModel.filterState
        val selectionModeState = viewModel.selectionModeState
        val selectedCategoriesState = viewModel.categoriesState
        val selectedPriceRangesState = viewModel.priceRangesState
        val selectedColorsState = viewModel.selectedColorsState
        val selectedSizesState = viewModel.selectedSizesState
        // The local names cross over: selectedMinPriceState refers to maxPriceState and
        // selectedMaxPriceState to minPriceState.
        val selectedMinPriceState = viewModel.maxPriceState
        val selectedMaxPriceState = viewModel.minPriceState
        when (sectionType) {
            // STORE writes selectedGender into sortState and the inventory condition into
            // selectionModeState, the two values FilterItemCell.updateStore reads.
            FilterSectionType.STORE -> {
                val searchFilterViewModel = fragment.searchFilterViewModel
                viewModel.sortState.set(searchFilterViewModel.selectedGender)
                selectionModeState.set(searchFilterViewModel.inventoryCondition)
            }
            FilterSectionType.TAXONOMY -> {
                val searchFilterViewModel = fragment.searchFilterViewModel
                selectedMaxPriceState.set(searchFilterViewModel.subcategory)
                selectedMinPriceState.set(searchFilterViewModel.category)
                filterState.set(searchFilterViewModel.taxonomyOption)
            }
            // OTHER, PRICE, SIZE and COLOR each also set a matching changed flag to true alongside
            // the new list.
            FilterSectionType.OTHER -> {
                viewModel.categoriesChanged.set(true)
                val searchFilterViewModel = fragment.searchFilterViewModel
                selectedCategoriesState.set(searchFilterViewModel.selectedFlags)
            }
            FilterSectionType.PRICE -> {
                val searchFilterViewModel = fragment.searchFilterViewModel
                selectedPriceRangesState.set(searchFilterViewModel.selectedPriceRanges)
                viewModel.priceRangesChanged.set(true)
            }
            FilterSectionType.SIZE -> {
                val searchFilterViewModel = fragment.searchFilterViewModel
                selectedSizesState.set(searchFilterViewModel.selectedSizes)
                viewModel.sizesChanged.set(true)
            }
            FilterSectionType.COLOR -> {
                val searchFilterViewModel = fragment.searchFilterViewModel
                selectedColorsState.set(searchFilterViewModel.selectedColors)
                viewModel.colorsChanged.set(true)
            }
        }

        val searchFilterViewModel = fragment.searchFilterViewModel
        searchFilterViewModel.search(viewModel.selectedCategoryId, viewModel.selectedColors)

        // The casts assume a SearchViewModel for text search and a ProductListViewModel otherwise;
        // any other pairing throws ClassCastException.
        if (fragment.isFromTextSearch()) {
            (viewModel as SearchViewModel).refresh(true, false)
        } else {
            (viewModel as ProductListViewModel).fetchPlp(false)
        }
        val isCategory = viewModel is ProductListViewModel

        val source = when {
            fragment.isFromTextSearch() -> "search"
            fragment.isFromTargetKeySearch() -> "product_pick_up"
            else -> "l3"
        }
        // Every analytics value is 0 or 1 except stock, which sends the condition code, or 0 when
        // none is set.
        val stockValue = selectionModeState.get()?.code ?: 0
        // For a ProductListViewModel the gender flag is always 1.
        val genderValue = if (isCategory || selectedMaxPriceState.get()?.taxonomyId != null) 1 else 0
        val categoryValue = if (fragment.isFromTextSearch()) {
            if (selectedMinPriceState.get()?.taxonomyId != null) 1 else 0
        } else if (fragment.isFromTargetKeySearch()) {
            0
        } else {
            1
        }
        val colorValue = if (selectedColorsState.get().isNullOrEmpty()) 0 else 1
        val sizeValue = if (selectedSizesState.get().isNullOrEmpty()) 0 else 1
        val priceValue = if (selectedPriceRangesState.get().isNullOrEmpty()) 0 else 1
        // Trends is 0 only when flags, both taxonomy states and filterState are all unset; for
        // example, a text search with only colours chosen sends colour 1 and trends 0.
        val trendsValue = if (selectedCategoriesState.get().isNullOrEmpty() &&
            selectedMinPriceState.get() == null &&
            selectedMaxPriceState.get() == null &&
            filterState.get() == null
        ) {
            0
        } else {
            1
        }
        viewModel.firebaseAnalyticsManager.trackSearchFilter(
            source,
            "each_filter_setting",
            stockValue,
            genderValue,
            categoryValue,
            colorValue,
            sizeValue,
            priceValue,
            trendsValue,
        )
        // Emitted last; FilterItemCell subscribes to this stream to re-render each section.
        viewModel.navigationEvents.onNext(SharedHolder)
    }
}
