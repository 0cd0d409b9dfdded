/*
 * Declares the store-selection use case. It covers searching stores by filters or by an l2Id with
 * optional pagination, observing the store list, selected store, recommended stores and
 * selection-change signals, and reading, setting or refreshing the persisted selection.
 * StoreSelectionPresenter is the implementation shown. The two default members only delegate to
 * getSelectedStore and updateSelectedStore.
 */
package app.storeselection2

import app.catalogue.UseCase
import app.config.SharedHolder
import app.search.model.SearchRecommendedStoresBusinessModel
import app.stock.StoreListBusinessModel
import app.stock.StoreListItem
import app.store3.StoreSelection as StoreSelectionModel
import io.reactivex.rxjava3.core.Observable

interface StoreSelection : UseCase {
    fun applySearchFilter(
        verifiedCustomer: Boolean?, homeAddress: Boolean?, orderMethod: String?,
        g5Queue: String?, keyword: String?, storeBrand: String?, paginate: Boolean
    )

    fun observeStoreList(): Observable<StoreListBusinessModel>
    fun observeSelectedStore(): Observable<StoreSelectionModel>
    fun observeRecommendedStores(): Observable<StoreListBusinessModel>
    fun searchStoresByL2Id(
        l2Id: String,
        postcode: String?,
        keyword: String?,
        brand: String?,
        orderMethod: String?,
        g5Queue: String?,
        categories: String?,
        types: String?,
        status: String?,
        longitude: Boolean?,
        distanceFromUser: Int?,
        paginate: Boolean
    )

    fun selectStore(storeListItem: StoreListItem)
    fun getSelectedStore(): StoreSelectionModel

    /** The selected store, as the product detail's store-change handler reads it (getSelectedStore). */
    val imageLoader: StoreSelectionModel
        get() = getSelectedStore()
    /**
     * isUserInitiated decides whether the saved store is re-fetched right away or refreshed only
     * as its age and selection type dictate.
     */
    fun updateSelectedStore(isUserInitiated: Boolean)
    /** [updateSelectedStore], as the search screens call it when they show. */
    fun updateSelection(isUserInitiated: Boolean) = updateSelectedStore(isUserInitiated)
    /**
     * Emits a bare signal, with no payload, whenever the selection may have changed. Receivers
     * re-read it through getSelectedStore.
     */
    fun observeUpdates(): Observable<SharedHolder>
    /**
     * Emits recommended stores for key. In the presenter, an empty key falls back to a default,
     * and a null storeId returns the raw results without merging them with the store list.
     */
    fun getStoreSearchResults(
        category: String?,
        key: String,
        storeId: String?,
    ): Observable<SearchRecommendedStoresBusinessModel>
}
