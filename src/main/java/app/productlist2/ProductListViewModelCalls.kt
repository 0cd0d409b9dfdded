package app.productlist2

import app.catalogue.TaxonomyLevel
import app.paging.PagingStatus
import app.productlist.ProductListItemData
import app.search3.CategoryBannerItem
import app.search3.ProductListViewModel2
import em.ProductQueryResult
import io.reactivex.rxjava3.core.Observable

/*
 * The product list view model's streams under the names the product list fragment reads, and the
 * names of the taxonomy path a list's query resolved to.
 */

/** Each loaded list, with the taxonomy of its query and the category banner shown above it. */
val ProductListViewModel2.productResults:
    Observable<Triple<ProductQueryResult, CategoryBannerItem, ProductListItemData>>
    get() = combinedFilterSubject.hide()

/** The paging status of the list: loaded, at its end, or failed. */
val ProductListViewModel2.loadingStates: Observable<PagingStatus>
    get() = filterEvents.hide()

val ProductQueryResult.genderName: String?
    get() = nameAt(TaxonomyLevel.GENDER)

val ProductQueryResult.categoryName: String?
    get() = nameAt(TaxonomyLevel.CATEGORY)

val ProductQueryResult.subCategoryName: String?
    get() = nameAt(TaxonomyLevel.SUBCATEGORY)

private fun ProductQueryResult.nameAt(level: TaxonomyLevel): String? = store[level]?.firstOrNull()?.name

/** Loads the list: from the top, or its next page when [byPaging] is set. */
fun ProductListViewModel2.fetchProducts(
    resetList: Boolean,
    byPaging: Boolean,
    selectedPage: Int?,
    previousPage: Int?,
    addLoading: Boolean
) = loadProducts(resetList, byPaging, selectedPage, previousPage, addLoading)

/** The failures of the list's loads, as the error data its host screen shows. */
fun ProductListViewModel2.errors(): Observable<app.catalogue.ErrorData> = observeErrors()

/** Runs the resolution of the list's last failure, which makes the failed load again. */
fun ProductListViewModel2.retry() = runFailureAction()

/** Set once the list's sort row has been built, as the template's cell factory calls it. */
val ProductListViewModel2.sortEnabled: androidx.databinding.ObservableBoolean
    get() = hasMorePages
