package app.productsearch.filter

import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker3
import app.config.SiteConfig
import app.productlist.ProductAggregations2
import app.productlist.ProductAggregations2.Color2
import app.search3.ProductListViewModel
import filtering.FilterSectionType
import io.reactivex.rxjava3.core.Observable
import app.search3.ProductListViewModel2
import search.suggest.FilterViewModel2

/*
 * The filter selections of the list view model and of the filter sheet's view model under the
 * names the result observer copies them by: store, stock condition, colors, sizes, prices, the
 * "other" flags (flagSelections and categories name the same list) and the three taxonomy levels.
 */
val ProductListViewModel2.storeFilter: ObservableField<ProductAggregations2.Store2>
    get() = storeState
val ProductListViewModel2.inventoryCondition: ObservableField<ProductAggregations2.InventoryCondition>
    get() = selectionModeState
val ProductListViewModel2.flagSelections: ObservableField<List<ProductAggregations2.Flag>?>
    get() = categoriesState
val ProductListViewModel2.categories: ObservableField<List<ProductAggregations2.Flag>?>
    get() = categoriesState
val ProductListViewModel2.colors: ObservableField<List<Color2>?>
    get() = selectedColorsState
val ProductListViewModel2.sizes: ObservableField<List<ProductAggregations2.Size2>?>
    get() = selectedSizesState
val ProductListViewModel2.prices: ObservableField<List<ProductAggregations2.Price2>?>
    get() = priceRangesState
val ProductListViewModel2.genderTaxonomy: ObservableField<ProductAggregations2.Taxonomy?>
    get() = selectedGender
val ProductListViewModel2.categoryTaxonomy: ObservableField<ProductAggregations2.Taxonomy?>
    get() = selectedCategory
val ProductListViewModel2.subcategoryTaxonomy: ObservableField<ProductAggregations2.Taxonomy?>
    get() = selectedSubcategory

/** Every color of the list's category, which the sheet offers beside the loaded aggregations. */
val ProductListViewModel2.searchCondition: List<Color2>
    get() = selectedColors

val ProductListViewModel2.analytics: AnalyticsTracker3
    get() = firebaseAnalyticsManager

val FilterViewModel2.storeFilter: ProductAggregations2.Store2?
    get() = selectedGender
val FilterViewModel2.flagSelections: List<ProductAggregations2.Flag>
    get() = selectedFlags
val FilterViewModel2.categories: List<ProductAggregations2.Flag>
    get() = selectedFlags
val FilterViewModel2.colors: List<Color2>
    get() = selectedColors
val FilterViewModel2.sizes: List<ProductAggregations2.Size2>
    get() = selectedSizes
val FilterViewModel2.prices: List<ProductAggregations2.Price2>
    get() = selectedPriceRanges
val FilterViewModel2.genderTaxonomy: ProductAggregations2.Taxonomy?
    get() = category
val FilterViewModel2.categoryTaxonomy: ProductAggregations2.Taxonomy?
    get() = subcategory
val FilterViewModel2.subcategoryTaxonomy: ProductAggregations2.Taxonomy?
    get() = taxonomyOption

/**
 * Refills the sheet's sections from the list's aggregations and colors after a reload; without
 * aggregations the current selections are emitted again.
 */
fun FilterViewModel2.restoreFrom(aggregations: ProductAggregations2?, allColors: List<Color2>?) {
    aggregations?.let { loadFilters(it, allColors) } ?: emitFilters()
}

/** Logs the applied filter state: the page, whether any filter is set, and each filter as 1 or 0. */
fun AnalyticsTracker3.logFilterApply(
    page: String,
    filterSetting: String,
    inventoryFilter: Int,
    genderFilter: Int,
    categoryFilter: Int,
    colorFilter: Int,
    sizeFilter: Int,
    priceFilter: Int,
    otherFilter: Int
) = trackSearchFilter(page, filterSetting, inventoryFilter, genderFilter, categoryFilter, colorFilter, sizeFilter, priceFilter, otherFilter)

/** The stock condition's code in the accessor form the result observer reads it by. */
fun ProductAggregations2.InventoryCondition.getCode(): Int = code

/** Reloads the category list with the applied filters; resetList starts it from the first page. */
fun ProductListViewModel.reload(resetList: Boolean) = refresh(resetList)

/** The filter section a tab of the filter row opens, for the filter cells to restyle their labels. */
val ProductListViewModel2.sectionUpdates: Observable<FilterSectionType>
    get() = filterOptionEvents.hide()

/** The store and stock filter flag, under the name the result observer checks it by. */
fun SiteConfig.isInventoryFilterEnabled(): Boolean = isStoreFilterEnabled()
