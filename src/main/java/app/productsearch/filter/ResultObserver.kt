/*
 * Applies the filter sheet's choices each time the SharedHolder source emits. It copies each
 * selection from the sheet's FilterViewModel2 into the current list view model and raises that
 * model's four reset flags. It then calls refresh or reload, depending on whether the sheet came
 * from a text search. After that call it restores the filter view model from
 * productListViewModel's aggregations and search condition. It logs one filter-apply analytics
 * event built from the values just copied, and finally emits on filterAppliedEvent.
 */
package app.productsearch.filter

import app.config.SharedHolder
import app.search3.ProductListViewModel
import app.search3.SearchViewModel
import app.binding2.isEmptyOrNull

class ResultObserver(val f: FilterBottomSheet) : Function1<SharedHolder, Unit> {
    override fun invoke(holder: SharedHolder) {
        val viewModel = f.currentListViewModel()

        // Store filter and inventory condition are copied only when the inventory feature flag is
        // on and the sheet is not a form-target search.
        if (viewModel.featureFlags.isInventoryFilterEnabled() && !f.isFormTargetSearch()) {
            viewModel.storeFilter.set(f.searchFilterViewModel.storeFilter)
            viewModel.inventoryCondition.set(f.searchFilterViewModel.inventoryCondition)
        }
        viewModel.flagSelections.set(f.searchFilterViewModel.flagSelections)

        f.run {
            viewModel.colors.set(searchFilterViewModel.colors)
            viewModel.resetScrollPosition.set(true)
            viewModel.resetListState.set(true)
            viewModel.resetPagingState.set(true)
            viewModel.resetHeaderState.set(true)

            viewModel.sizes.set(searchFilterViewModel.sizes)

            viewModel.prices.set(searchFilterViewModel.prices)

            // Categories are left untouched in a form-target search.
            if (!isFormTargetSearch()) {
                viewModel.categories.set(
                    searchFilterViewModel.categories
                )
            }

            // The three taxonomy levels are copied only for a text search.
            if (isFromTextSearch()) {
                viewModel.genderTaxonomy.set(searchFilterViewModel.genderTaxonomy)
                viewModel.categoryTaxonomy.set(searchFilterViewModel.categoryTaxonomy)
                viewModel.subcategoryTaxonomy.set(searchFilterViewModel.subcategoryTaxonomy)
            }
        }

        // The cast expects a SearchViewModel for text search and a ProductListViewModel otherwise;
        // any other type throws ClassCastException.
        if (f.isFromTextSearch()) {
            val vm = viewModel as SearchViewModel
            vm.refresh(true, false, null, null, null)
        } else {
            val vm = viewModel as ProductListViewModel
            vm.reload(false)
        }

        val productListViewModel = f.productListViewModel
        f.searchFilterViewModel.restoreFrom(
            productListViewModel.aggregations,
            productListViewModel.searchCondition
        )

        var isProductList = f.currentListViewModel() is ProductListViewModel

        val analytics = viewModel.analytics
        // Text search wins when both checks hold, so the page is "search" even if
        // isFormTargetSearch() is also true.
        val page = when {
            f.isFromTextSearch() -> "search"
            f.isFormTargetSearch() -> "product_pick_up"
            else -> "l3"
        }
        // The value is "all_filter_setting" only when colors, sizes, prices and categories are all
        // null or empty. Choosing only a size gives "each_filter_setting". Taxonomy choices do not
        // affect this value.
        val filterSetting =  viewModel.run {
            val color = viewModel.colors
            val size = viewModel.sizes
            val price = viewModel.prices
            val category = viewModel.categories

            // nullable
            val searchColors = color.get()
            // nullable
            val searchSizes = size.get()
            // nullable
            val searchPrices = price.get()
            // nullable
            val searchCategories = category.get()

            val isEmpty = searchColors.isEmptyOrNull() && searchSizes.isEmptyOrNull() && searchPrices.isEmptyOrNull() && searchCategories.isEmptyOrNull()
            if (isEmpty) {
                "all_filter_setting"
            } else {
                "each_filter_setting"
            }
        }
        // Falls back to 0 when no inventory condition is set.
        val inventoryCondition = viewModel.inventoryCondition.get()?.getCode() ?: 0
        // Always 1 on a product list; otherwise 1 only when the chosen gender taxonomy has a
        // non-null id.
        val lowPrice = if (isProductList) {
            1
        } else {
            if (null != viewModel.genderTaxonomy.get()?.taxonomyId) 1 else 0
        }
        // For text search this is 1 only when a category taxonomy id is set; otherwise it is 1
        // unless the search is form-target.
        val highPrice: Int = if (f.isFromTextSearch()) {
            if (null != viewModel.categoryTaxonomy.get()?.taxonomyId) 1 else 0
        } else {
            if (!f.isFormTargetSearch()) 1 else 0
        }
        val email = if (viewModel.colors.get().isEmptyOrNull().not()) 1 else 0
        val size = if (viewModel.sizes.get().isEmptyOrNull().not()) 1 else 0
        val priceFix = if (viewModel.prices.get().isEmptyOrNull().not()) 1 else 0
        // This is 1 if categories are non-empty or any of the three taxonomy levels is non-null,
        // even when the taxonomy's id is null.
        val categoryFix = viewModel.run {
            val categories = viewModel.categories.get()
            val low = viewModel.genderTaxonomy.get()
            val high = viewModel.categoryTaxonomy.get()
            val genre = viewModel.subcategoryTaxonomy.get()
            if (categories.isEmptyOrNull().not() || low != null || high != null || genre != null) 1 else 0
        }
        analytics.logFilterApply(page, filterSetting, inventoryCondition, lowPrice, highPrice, email, size, priceFix, categoryFix)

        // This event is emitted last, after the reload call and the analytics log.
        val usecase = viewModel.filterAppliedEvent
        usecase.onNext(SharedHolder)
    }


}
