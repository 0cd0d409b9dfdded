/*
 * Implements store selection on top of BaseUseCase. Search calls push results into
 * searchDataManager through executeUseCase, while the observe methods expose that manager's
 * streams. updateSelectedStore reads the persisted selection and then does one of three things: it
 * loads recommended stores, re-fetches the user's store, or refreshes the store from
 * storeDataManager. Each path saves or clears the selection according to business status and
 * signals observers through selectionRelay. Both search methods share the paging state, which is
 * reset when the keyword changes or a non-paginated search starts.
 */
package app.storeselection2

import app.binding2.BooleanPredicate
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.config.SiteConfig
import app.data.search.StoreSearchApi
import app.logging.Logger
import app.productlist.ProductListBusinessModel
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import app.stock.StoreAreaBusinessModel
import app.stock.StoreListBusinessModel
import app.stock.StoreListItem
import app.store2.StoreRepository
import app.store3.StoreSelectionType
import app.store3.StoreSelection as StoreSelectionModel
import com.quamenix.data.search.entity.BusinessStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import store.detail.StoreDetailBusinessModel
import java.util.Date

class StoreSelectionPresenter(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val searchDataManager: StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel,
            SearchRecommendedStoresBusinessModel, StoreListBusinessModel>,
    val storeDataManager: StoreRepository<StoreAreaBusinessModel, StoreDetailBusinessModel>,
    val featureFlagsConfiguration: SiteConfig,
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), StoreSelection {

    /**
     * resolveListOffset reads its size as the next page offset. It is set to null whenever a fresh
     * search starts.
     */
    var storeListModel: StoreListBusinessModel? = null
    var lastSearchKeyword: String? = null
    /**
     * Used times 20 as the offset when no list model is held, and reset to 0 by non-paginated
     * searches.
     */
    var loadedPageCount = 0
    /**
     * A PublishSubject, so a subscriber receives only the signals emitted after it subscribes.
     */
    val selectionRelay: PublishSubject<SharedHolder> = PublishSubject.create<SharedHolder>()

    override fun updateSelectedStore(isUserInitiated: Boolean) {
        val selectedStore = searchDataManager.getStoreSelection()
        Logger.verbose("updateSelectedStore ${selectedStore.storeId} : ${selectedStore.selectionType}")
        // With no saved store, the first recommended store becomes the selection.
        if (selectedStore.storeId.isEmpty()) {
            loadStoreWithRecommended("update_selected_store_empty", "")
        } else {
            when (selectedStore.selectionType) {
                StoreSelectionType.APP_RECOMMENDED -> {
                    if (isUserInitiated) {
                        selectUserStore(selectedStore.storeId)
                        // The signal fires at once, before the asynchronous fetch started by
                        // selectUserStore has saved anything.
                        selectionRelay.onNext(SharedHolder)
                    } else {
                        // Hours elapsed since the recommendation was stored
                        val lastUpdatedTime = (Date().time - (selectedStore.lastUpdatedTime
                            ?: 0)) / 3600000
                        if (lastUpdatedTime >= 24) {
                            loadStoreWithRecommended("update_selected_store", selectedStore.storeId)
                        } else {
                            updateStoreFromApi(selectedStore.storeId, selectedStore.selectionType)
                        }
                    }
                }

                StoreSelectionType.USER_SELECTED -> {
                    if (isUserInitiated) {
                        selectUserStore(selectedStore.storeId)
                    } else {
                        updateStoreFromApi(selectedStore.storeId, selectedStore.selectionType)
                    }
                    // Fires for both branches immediately. In the non-user branch,
                    // updateStoreFromApi fires again once its local load completes.
                    selectionRelay.onNext(SharedHolder)
                }

                else -> {}
            }
        }
    }

    /**
     * hide() stops callers from casting back to the subject and pushing signals of their own.
     */
    override fun observeUpdates(): Observable<SharedHolder> = selectionRelay.hide()

    override fun getStoreSearchResults(
        keyword: String?,
        key: String,
        storeId: String?
    ): Observable<SearchRecommendedStoresBusinessModel> {
        val storeKey = key.ifEmpty { "update_selected_store_empty" }
        if (storeId == null) {
            return searchDataManager.getStoreStock(storeKey)
        }
        // share() makes the zip and the empty-result filter use one upstream subscription, so the
        // store-visit post runs once per result.
        val sharedStores = searchDataManager.getStoreStock(storeKey)
            .doOnNext(RecommendedStoresConsumer(this, keyword))
            .share()
        val mergedStores = Observables.zip(searchDataManager.loadStoreList(), sharedStores)
            .map(StoreListMerger)
        // Empty results pass straight through without waiting for loadStoreList. Every result also
        // feeds the zip, which pairs emissions with the store list in order.
        return Observable.merge(sharedStores.filter { it.storesView.isEmpty() }, mergedStores)
    }

    private fun subscribeStoreResult(completable: Completable) {
        // Errors are swallowed by onErrorComplete. ReloadConsumer runs on subscribe, and
        // StoreResultFinallyAction runs on completion or disposal. The subscription is tied to
        // compositeDisposable.
        completable.observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler)
            .doOnSubscribe(ReloadConsumer(this))
            .doFinally(StoreResultFinallyAction(this))
            .onErrorComplete()
            .subscribe { }
            .addTo(compositeDisposable)
    }

    private fun resolveListOffset(paginate: Boolean): Int {
        return if (paginate) {
            // For example, with 40 stores loaded the offset is 40. With no model and
            // loadedPageCount 2, it is also 40.
            storeListModel?.storesWithName()?.size ?: (loadedPageCount * 20)
        } else {
            // A non-paginated request clears all paging state and starts at offset 0.
            loadedPageCount = 0
            storeListModel = null
            0
        }
    }

    /**
     * Starts two independent subscriptions. The first saves the first recommended store and
     * signals the relay. The second runs a store search, passing an empty id as null.
     */
    private fun loadStoreWithRecommended(data: String, id: String) {
        searchDataManager.getStoreStock(data).observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler).subscribeBy(onError = {
                Logger.verbose("populateWithRecommendedStore : error : ${it.message}")
            }) {
                val firstRecommendedStore = it.storesView.firstOrNull()
                Logger.verbose("populateWithRecommendedStore : firstRecommendedStore : ${firstRecommendedStore?.g1ImsStoreId6}")
                // runCatching swallows any exception from saving. If saving throws, no signal is
                // emitted.
                runCatching {
                    // With no recommended store, businessStatus is null, so nothing is saved or
                    // cleared.
                    applyStoreSelection(
                        firstRecommendedStore?.businessStatus,
                        StoreSelectionModel(
                            firstRecommendedStore?.g1ImsStoreId6.orEmpty(),
                            firstRecommendedStore?.displayName,
                            StoreSelectionType.APP_RECOMMENDED,
                            Date().time
                        )
                    )
                    selectionRelay.onNext(SharedHolder)
                }
            }.addTo(compositeDisposable)
        subscribeStoreResult(
            searchDataManager.getStoreSearch(1, data, id.ifEmpty { null }, true)
                .subscribeOn(subscribeOnScheduler)
        )
    }

    /**
     * OPEN and SUSPENDED save the store, while DISCONTINUED and COMING_SOON clear the store cache.
     * Any other status, including null, changes nothing.
     */
    fun applyStoreSelection(businessStatus: BusinessStatus?, store: StoreSelectionModel) {
        when (businessStatus) {
            BusinessStatus.OPEN, BusinessStatus.SUSPENDED -> searchDataManager.saveSelectedStore(store)
            BusinessStatus.DISCONTINUED, BusinessStatus.COMING_SOON -> searchDataManager.clearStoreCache()
            else -> {}
        }
    }

    private fun selectUserStore(id: String) {
        // Saves the first store returned for this id as a user selection. Unlike the other
        // loaders, it does not signal the relay itself.
        searchDataManager.getStoreStock(id).observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler).doOnNext {
                val firstRecommendedStore = it.storesView.firstOrNull()
                runCatching {
                    applyStoreSelection(
                        firstRecommendedStore?.businessStatus,
                        StoreSelectionModel(
                            firstRecommendedStore?.g1ImsStoreId6.orEmpty(),
                            firstRecommendedStore?.displayName,
                            StoreSelectionType.USER_SELECTED,
                            Date().time
                        )
                    )
                }
            }.subscribeBy(onError = {
                Logger.verbose("selectUserStore : error : ${it.message}")
            }).addTo(compositeDisposable)
        // On a failure resolved by retry, reloadStoreList runs with the same id for both id
        // arguments.
        executeUseCase(
            searchDataManager.getStoreSearch(5, id, id, true).subscribeOn(subscribeOnScheduler),
            Failure.ResolutionType.RETRY
        ) {
            searchDataManager.reloadStoreList(id, 5, id)
        }
    }

    private fun updateStoreFromApi(storeId: String, selectionType: StoreSelectionType?) {
        // Re-applies the locally stored copy and then signals the relay. Separately, it forces a
        // refresh of the store detail through subscribeStoreResult.
        storeDataManager.loadStoreFromLocal(storeId)
            .observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler)
            .subscribeBy(onError = {
                Logger.verbose("updateStoreWithStoreApi : error : ${it.message}")
            }) {
                Logger.verbose("updateStoreWithStoreApi : ${it.storeName}")
                applyStoreSelection(
                    it.businessStatus,
                    StoreSelectionModel(
                        it.g1ImsStoreId6 ?: "", it.displayName, selectionType, Date().time
                    )
                )
                selectionRelay.onNext(SharedHolder)
            }.addTo(compositeDisposable)
        subscribeStoreResult(
            storeDataManager.getStoreDetail(storeId, forceRefresh = true, useCache = true).subscribeOn(
                subscribeOnScheduler
            )
        )
    }

    override fun getSelectedStore() = searchDataManager.getStoreSelection()

    override fun applySearchFilter(
        verifiedCustomer: Boolean?,
        homeAddress: Boolean?,
        orderMethod: String?,
        g5Queue: String?,
        keyword: String?,
        storeBrand: String?,
        paginate: Boolean
    ) {
        if (!paginate) {
            // A non-paginated search drops the loaded list only when it actually holds stores.
            if (!BooleanPredicate.isNullOrEmpty(storeListModel?.storesWithName())) {
                storeListModel = null
            }
        }
        // A keyword change clears the list even when paginating, so the offset then falls back to
        // loadedPageCount times 20.
        if (keyword != lastSearchKeyword) {
            this.storeListModel = null
            lastSearchKeyword = keyword
        }
        // resolveListOffset is evaluated before the request is built. The distance unit is
        // kilometres when isTrackingEnabled is true and miles otherwise.
        executeUseCase(
            searchDataManager.searchStoresWithDefaults(
                verifiedCustomer,
                homeAddress,
                if (featureFlagsConfiguration.isTrackingEnabled()) StoreSearchApi.DistanceUnit.KILOMETERS else StoreSearchApi.DistanceUnit.MILES,
                orderMethod,
                g5Queue,
                keyword,
                storeBrand,
                resolveListOffset(paginate)
            ),
            Failure.ResolutionType.RETRY
        ) {
            // The retry calls the method again with the same arguments, so the offset is
            // recomputed from the paging state at that moment.
            applySearchFilter(
                verifiedCustomer,
                homeAddress,
                orderMethod,
                g5Queue,
                keyword,
                storeBrand,
                paginate
            )
        }
    }

    /**
     * Each call builds a new chain from getStoreList, passed through BusinessModelMerger and
     * ItemCountCheckConsumer with this presenter.
     */
    override fun observeStoreList(): Observable<StoreListBusinessModel> = searchDataManager.getStoreList()
        .map(BusinessModelMerger(this))
        .doOnNext(ItemCountCheckConsumer(this))
        .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    /**
     * Keeps only StoreSelectionModel items from the tracker stream and drops every other type.
     */
    override fun observeSelectedStore(): Observable<StoreSelectionModel> = searchDataManager.getLocationTracker().ofType(StoreSelectionModel::class.java)

    override fun observeRecommendedStores(): Observable<StoreListBusinessModel> =
        searchDataManager.getRecommendedStores()
            .map(BusinessModelMergeCopy(this))
            .doOnNext(ItemCountCheckConsumerCopy(this))
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun searchStoresByL2Id(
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
        paginate: Boolean,
    ) {
        if (!paginate) {
            // Same paging reset as applySearchFilter, so both search methods share one list and
            // keyword.
            if (!BooleanPredicate.isNullOrEmpty(storeListModel?.storesWithName())) {
                storeListModel = null
            }
        }
        if (keyword != lastSearchKeyword) {
            storeListModel = null
            lastSearchKeyword = keyword
        }
        executeUseCase(
            searchDataManager.searchStoresByCity(
                l2Id,
                postcode,
                keyword,
                if (featureFlagsConfiguration.isTrackingEnabled()) StoreSearchApi.DistanceUnit.KILOMETERS else StoreSearchApi.DistanceUnit.MILES,
                brand,
                orderMethod,
                g5Queue,
                categories,
                types,
                status,
                longitude,
                distanceFromUser,
                resolveListOffset(paginate)
            ),
            Failure.ResolutionType.RETRY
        ) {
            // The retry repeats the city search with the original arguments and recomputes its
            // offset.
            searchStoresByL2Id(
                l2Id,
                postcode,
                keyword,
                brand,
                orderMethod,
                g5Queue,
                categories,
                types,
                status,
                longitude,
                distanceFromUser,
                paginate
            )
        }
    }

    override fun selectStore(storeListItem: StoreListItem) {
        Logger.verbose("selectStore $storeListItem , ${storeListItem.businessStatus}")
        // A null storeId does nothing. Saving is synchronous and emits nothing on selectionRelay.
        storeListItem.storeId?.let {
            when (storeListItem.businessStatus) {
                // Saves with the item's storeName as the display name and the current time.
                BusinessStatus.OPEN, BusinessStatus.SUSPENDED -> searchDataManager.saveSelectedStore(
                    StoreSelectionModel(
                        it, storeListItem.storeName, StoreSelectionType.USER_SELECTED, Date().time
                    )
                )

                BusinessStatus.DISCONTINUED, BusinessStatus.COMING_SOON -> searchDataManager.clearStoreCache()
                else -> {}
            }
        }
    }
}
