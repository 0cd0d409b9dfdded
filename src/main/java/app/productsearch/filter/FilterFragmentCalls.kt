package app.productsearch.filter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.productlist.ProductAggregations2
import app.productlist.ProductAggregations2.Color2
import app.productlist.ProductAggregations2.Flag
import app.productlist.ProductAggregations2.InventoryCondition
import app.productlist.ProductAggregations2.Price2
import app.productlist.ProductAggregations2.Size2
import app.productlist.ProductAggregations2.Store2
import app.productlist.ProductAggregations2.Taxonomy
import app.config.SharedHolder
import app.search3.ProductListViewModel
import app.search3.ProductListViewModel.TaxonomyPath
import app.search3.ProductListViewModel2
import app.search3.SearchViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import search.suggest.FilterViewModel2

/*
 * The single filter section screen (FilterFragment) reads the list's and the filter view models'
 * state by these names: the same values the filter sheet (FilterBottomSheet) hands over.
 */

/** The list's aggregations, whose prices the price section starts from. */
val ProductListViewModel2.lastFilter: ProductAggregations2?
    get() = aggregations

/** The list's product count (see [filterParams]). */
val ProductListViewModel2.lastTotalProducts: Int?
    get() = filterParams

/** The code of the list's stock condition (see [pagingState]). */
val ProductListViewModel2.listType: Int?
    get() = pagingState

/** The keyword of the text search. */
val SearchViewModel.suggestion: String?
    get() = keyword

/** The category list's taxonomy path. */
val ProductListViewModel.lastTaxonomyPath: TaxonomyPath?
    get() = categoryPath()

/** The category list's category id, as the filter view model keeps it. */
val ProductListViewModel.lastOpenExpandedSection: String?
    get() = categoryId?.toString()

/**
 * Hands the filter view model the list's state, as [setPagingParams] does for the sheet.
 */
fun FilterViewModel2.update(
    isFromTextSearch: Boolean,
    aggregations: ProductAggregations2?,
    sortId: Int?,
    query: String? = null,
    taxonomyPath: TaxonomyPath? = null,
    lastOpenExpandedSection: String? = null,
    productListViewModel: ProductListViewModel2? = null,
    listType: Int?
) = update(isFromTextSearch, aggregations, sortId, query, taxonomyPath, lastOpenExpandedSection, null, productListViewModel, listType)

/** The gender level of the taxonomy filter picks the category. */
fun FilterViewModel2.updateGender(gender: Taxonomy?) = setCategory(gender)

/** The category level of the taxonomy filter picks the subcategory. */
fun FilterViewModel2.updateCategory(category: Taxonomy?) = setSubcategory(category)

var FilterViewModel2.selectedSubcategory: Taxonomy?
    get() = taxonomyOption
    set(value) { taxonomyOption = value }

// The states of each filter kind, as the section cells are refilled from them.
val FilterViewModel2.storeChanges: BehaviorSubject<Store2>
    get() = genderSubject
val FilterViewModel2.inventoryConditionChanges: BehaviorSubject<InventoryCondition>
    get() = conditionSubject
val FilterViewModel2.sizeChanges: BehaviorSubject<Map<Size2, ObservableBoolean>>
    get() = sizeStatesSubject
val FilterViewModel2.colorChanges: BehaviorSubject<Map<Color2, ObservableBoolean>>
    get() = colorStatesSubject
val FilterViewModel2.genderChanges: BehaviorSubject<List<Taxonomy>>
    get() = taxonomyCategoriesSubject
val FilterViewModel2.categoryChanges: BehaviorSubject<List<Taxonomy>>
    get() = taxonomySubcategoriesSubject
val FilterViewModel2.subcategoryChanges: BehaviorSubject<List<Taxonomy>>
    get() = taxonomyOptionsSubject
val FilterViewModel2.priceChanges: BehaviorSubject<Map<Price2, ObservableBoolean>>
    get() = priceStatesSubject
val FilterViewModel2.otherChanges: BehaviorSubject<Map<Flag, ObservableBoolean>>
    get() = flagStatesSubject

/** A section's item count changed (bindSection passes it on sizeSubject). */
val FilterViewModel2.itemsChangedSubject: PublishSubject<SharedHolder>
    get() = sizeSubject

/** The list's chosen category and subcategory taxonomies. */
val ProductListViewModel2.category: ObservableField<Taxonomy?>
    get() = selectedCategory
val ProductListViewModel2.subcategory: ObservableField<Taxonomy?>
    get() = selectedSubcategory
