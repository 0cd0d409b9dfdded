/*
 * Implements the scan contract over saved preferences, the product source, analytics, remote
 * config and an optional store basket. The in-memory storeMode is filled asynchronously at
 * construction, replaced by setStoreMode and clearStoreMode, and read for store ids in analytics
 * and basket calls. Most operations subscribe internally and hold the subscription in the shared
 * disposables; loadInitialState and the observe methods instead return streams for the caller to
 * subscribe to.
 */
package app.checkout2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.AnalyticsTracker3
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.Failure.FailureType
import app.catalogue.Failure.ResolutionType
import app.catalogue.FailureMapper
import app.config.NetworkStateObserver
import app.preferences.AppPreferencesRx
import app.product4.ProductDataSource
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import app.storemode.StoreModeBusinessModel
import account.linkage.LinkageUpdateRunnable
import mirifen.MiriFenRepository
import com.quamenix.data.mirifen.DuplicateItemException
import com.quamenix.data.mirifen.OverMaxSizeException
import com.quamenix.data.preferences.entity.StoreMode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.zipWith

class ScanPresenter(
    subscribeOnScheduler: @JvmSuppressWildcards Scheduler,
    observeOnScheduler: @JvmSuppressWildcards Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val commonPreferencesDataManager: AppPreferencesRx,
    private val productDataManager: ProductDataSource<*, *, *, *, *, *, *, *, *, StoreModeBusinessModel, *, *, *>,
    private val firebaseAnalyticsManager: AnalyticsTracker3,
    private val miriFenDataManager: MiriFenRepository,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), ScanContract {

    /**
     * Must be set before trackCartUpdate, removeItem, saveToStoreBasket or getStoreMode run;
     * reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var storeMode: StoreMode

    init {
        // The saved mode arrives asynchronously, so storeMode stays unset until this Single
        // succeeds.
        commonPreferencesDataManager.getSavedStoreMode()
                .doOnSuccess { storeMode = it }
                .subscribe()
                .addTo(disposables)
    }

    /**
     * A failing config source yields a default RemoteConfigBusinessModel instead of an error, and
     * that default is mapped like any other.
     */
    override fun observeRemoteConfig(): Single<*> = remoteConfigDataManager.observeConfig()
            .onErrorReturnItem(RemoteConfigBusinessModel())
            .map(UserInfoMapper)

    override fun observeProducts(): Observable<MutableList<StoreModeBusinessModel>> {
        // Each call clears the search history again in a separate subscription, not tied to the
        // returned stream.
        productDataManager.clearSearchHistory()
                .subscribe()
                .addTo(disposables)
        return productDataManager.getStoreProducts().map { it.toMutableList() }
    }

    fun trackCartUpdate(
        itemList: MutableList<AnalyticsTracker3.ScannedItem>,
        value: Double,
        updateType: AnalyticsTracker3.CartAction,
    ) {
        // value comes from the caller, not summed from itemList; removeItem passes price times
        // amount, so 2.5 × 3 gives 7.5.
        val storeId = storeMode.storeId
        val currency = firebaseAnalyticsManager.currencySource.getCurrency()
        val itemsArray = ArrayList<Bundle>()
        itemList.forEach { item ->
            val bl = bundleOf(
                "item_id" to item.l2Id,
                "item_name" to item.productName,
                "price" to item.price,
                "quantity" to item.quantity,
            )
            itemsArray.add(bl)
        }
        // The when has no else, so a new CartAction constant needs an action here or this will not
        // compile.
        val action = when (updateType) {
            AnalyticsTracker3.CartAction.ADD -> "scan_epc"
            AnalyticsTracker3.CartAction.DELETE_ITEM -> "removed_items_from_pco_scanned_list"
            AnalyticsTracker3.CartAction.DELETE_ALL -> "removed_all_items_from_pco_scanned_list"
        }
        val bundle = bundleOf(
            "currency" to currency,
            "value" to value,
            "items" to itemsArray,
            "ua_event_category" to "personal_check_out",
            "ua_event_action" to action,
            "store_id" to storeId
        )
        // Only ADD logs add_to_cart; DELETE_ITEM and DELETE_ALL both log remove_from_cart and
        // differ only in ua_event_action.
        firebaseAnalyticsManager.logEvent(bundle,
                if (updateType ==
                        AnalyticsTracker3.CartAction.ADD) "add_to_cart"
                else "remove_from_cart"
        )
    }

    /**
     * Pairs the saved store mode with the first product list; firstOrError makes the Completable
     * fail if the product stream completes without emitting.
     */
    override fun loadInitialState(): Completable = commonPreferencesDataManager.getSavedStoreMode()
            .zipWith(
                    productDataManager.getStoreProducts().firstOrError()
            )
            .map(ScanInitialStateMapper)
            .flatMapCompletable(ScanFlatMapper(this))

    /**
     * Each emitted item passes through ScanItemsConsumer, given this presenter, before reaching
     * the subscriber.
     */
    override fun observeScannedItems(): Observable<StoreModeBusinessModel> = productDataManager.getStoreModeProducts()
            .doOnNext(ScanItemsConsumer(this))

    override fun removeItem(item: ScanProductItem) {
        // A null l2Id is sent as an empty string, and the DELETE_ITEM event is logged only when
        // the removal completes, with a null price counted as 0.0. The basket update below is
        // started separately, not chained to this removal.
        productDataManager.removeRecentKeyword(item.l2Id ?: "")
                .doOnComplete { trackCartUpdate(mutableListOf(AnalyticsTracker3.ScannedItem(item.l2Id.orEmpty(), item.name, item.price ?: 0.0,
                    item.amount)), (item.price ?: 0.0) * item.amount, AnalyticsTracker3.CartAction.DELETE_ITEM) }
                .subscribe()
                .addTo(disposables)
        // The store basket drops it too: its line replaced (PUT) with a quantity of 0.
        storeBasket?.let { runCompletable(it.saveItem(item.l2Id.orEmpty(), "", item.productId, null, null, null, null, storeMode.storeId, "", 0, true, true, null)) }
    }

    override fun setStoreMode(storeId: String, storeName: String): StoreMode {
        // One timestamp goes to both preferences and memory so they agree; a nonzero startTime is
        // what getStoreMode takes as a cached mode.
        val startTime = System.currentTimeMillis()
        runCompletable(commonPreferencesDataManager.saveStoreMode(
                startTime = startTime,
                storeId = storeId,
                storeName = storeName
        ))
        storeMode = StoreMode(
                storeId = storeId,
                storeName = storeName,
                startTime = startTime
        )
        return storeMode
    }

    override fun updateItems(updatedList: MutableList<ScanProductItem>, needUpdateBackend: Boolean) {
        // LinkageUpdateRunnable runs only after the cache clear completes; if clearing fails it is
        // not run.
        productDataManager.clearProductCache()
                .doOnComplete(LinkageUpdateRunnable(1, updatedList, this, needUpdateBackend))
                .subscribe()
                .addTo(disposables)
    }

    override fun scanItem(epc: String) {

        // observeOn comes before doOnError, so the failure handling runs on observeOnScheduler.
        productDataManager.setFavorite(epc, true)
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .doOnError {
                    val defaultType = FailureType.DEFAULT
                    // Duplicate and over-limit exceptions are checked first; any other error goes
                    // through the legacy mapper with DEFAULT as fallback.
                    val t = if (it is DuplicateItemException) {
                        FailureType.DUPLICATE_SCAN
                    } else if (it is OverMaxSizeException) {
                        FailureType.OVER_MAX_SCAN
                    } else {
                        FailureMapper.legacyFailureTypeOf(it, defaultType)
                    }

                    // Scan-type failures get UNDEFINED; any other type, DEFAULT included, gets
                    // RETRY. Both carry SelectStoreAction for the same epc.
                    val type = when (t) {
                        FailureType.SCAN, FailureType.DUPLICATE_SCAN, FailureType.OVER_MAX_SCAN -> ResolutionType.UNDEFINED
                        else -> ResolutionType.RETRY
                    }

                    handleFailure(Failure(
                            throwable = it,
                            failureType = t,
                            resolution = SelectStoreAction(this, epc),
                            resolutionType = type)
                    )
                }
                // doOnError has reported the failure; the error consumer keeps it from RxJava's error handler.
                .subscribe({}, {})
                .addTo(disposables)
    }

    override fun getStoreMode(): Single<StoreMode> {
        // A startTime of 0 is the cleared state clearStoreMode writes, so preferences are read
        // again; otherwise the cached mode is returned.
        return if (storeMode.startTime == 0L) {
            commonPreferencesDataManager.getSavedStoreMode()
        } else {
            Single.just(storeMode)
        }
    }

    override fun clearStoreMode() {
        // Memory is reset only when the save completes, so a failed save leaves the old storeMode
        // in place.
        runCompletable(commonPreferencesDataManager.saveStoreMode(
                startTime = 0L,
                storeId = "",
                storeName = ""
        ).doOnComplete { storeMode = StoreMode("", "", 0L) })

    }

    /**
     * The store basket (the store's l2s basket on the server) each scanned item goes to as it is scanned, in the store
     * checked in to; null sends none.
     */
    var storeBasket: app.sylenex.SyleNexSource<*, *, *, *>? = null

    /** Adds a scanned item (its amount) to the store basket of the store mode's store; a failure is a scan failure. */
    fun saveToStoreBasket(item: StoreModeBusinessModel) {
        // With no basket set, scanned items are not sent anywhere.
        val basket = storeBasket ?: return
        // The same saveItem call as in removeItem, but with the item's price group sequence,
        // communication code, size and colour codes, its amount as quantity, and false where
        // removeItem passes true.
        runCompletable(basket.saveItem(item.l2Id.orEmpty(), item.priceGroupSequence.orEmpty(), item.communicationCode,
            item.repSize?.code, item.repColor?.code, item.repColorDisplayCode, null, storeMode.storeId, "", item.amount,
            true, false, null))
    }

    /** Sends the store mode's basket for personal checkout. */
    fun checkout(request: com.quamenix.data.mirifen.entity.MiriFenBasketRequest): Completable = miriFenDataManager.checkout(request)
}
