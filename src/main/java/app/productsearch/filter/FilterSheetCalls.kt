package app.productsearch.filter

import app.config.SharedHolder
import app.productlist.ProductAggregations2
import app.productlist.ProductAggregations2.Color2
import app.search3.ProductListViewModel
import app.search3.ProductListViewModel.TaxonomyPath
import app.search3.ProductListViewModel2
import app.search3.SearchViewModel
import filtering.FilterKind
import io.reactivex.rxjava3.core.Observable
import search.suggest.FilterViewModel2

/*
 * What the filter sheet hands its view model when it opens, and the sheet's streams, in the form
 * the sheet calls them.
 */

/** The list's product count, which the sheet's result count starts from. */
val ProductListViewModel2.filterParams: Int?
    get() = totalProducts

/** The code of the list's stock condition, which the sheet's result count is requested with. */
val ProductListViewModel2.pagingState: Int?
    get() = selectionModeState.get()?.code

/** The keyword of the text search. */
val SearchViewModel.keyword: String?
    get() = querySubject.value

/** The category list's taxonomy path, or null while it has no gender. */
fun ProductListViewModel.categoryPath(): TaxonomyPath? =
    genderId?.let { TaxonomyPath(it, classId, categoryId) }

/**
 * Hands the sheet the list's state: a text search gives its keyword, a category list its path,
 * id and view model; both give the aggregations, sort order, all colors and stock condition.
 */
fun FilterViewModel2.setPagingParams(
    isFromTextSearch: Boolean,
    aggregations: ProductAggregations2?,
    filterParams: Int?,
    keyword: String? = null,
    categoryPath: TaxonomyPath? = null,
    categoryId: Int? = null,
    colors: List<Color2>? = null,
    categoryViewModel: ProductListViewModel2? = null,
    pagingState: Int?
) = update(
    isFromTextSearch,
    aggregations,
    filterParams,
    keyword,
    categoryPath,
    categoryId?.toString(),
    colors,
    categoryViewModel,
    pagingState
)

/** Emits when the sections refill, so the list is padded again below the header and above the footer. */
fun FilterViewModel2.listPaddingUpdates(): Observable<SharedHolder> = resetSubject.hide()

/** The page the list shows once filters are applied: the first. */
val FilterViewModel2.pageSelectEvents: Observable<Int>
    get() = applySubject.map { 0 }

/** The filter kinds each emitted filter state holds. */
val FilterViewModel2.emptyEvents: Observable<Map<String, FilterKind>>
    get() = filterTypesSubject.hide()

/**
 * Fills the sections from the list the sheet was opened for; the sheet calls it once every
 * subscription is in place.
 */
fun FilterViewModel2.initialize() = restoreFrom(productListViewModel?.aggregations, productListViewModel?.selectedColors)
