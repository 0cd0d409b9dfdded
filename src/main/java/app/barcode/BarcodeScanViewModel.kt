package app.barcode

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import barcode.reader.BarcodeReaderBusinessModel
import androidx.databinding.ObservableBoolean
import app.catalogue.Failure
import app.config.SharedHolder
import app.config.SiteConfig
import app.favorites.FavoritesView
import app.paging.PagingStatus
import app.product6.BasketOrderDetailBusinessModel
import app.productlist3.CartLine
import io.reactivex.rxjava3.core.Scheduler
import store.StoreUseCase
import app.checkout2.ScanContract
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.viewmodel.BaseViewModel

class BarcodeScanViewModel(
    val favoriteListUseCase: FavoritesView,
    val barcodeReaderUseCase: BarcodeHistoryUseCase,
    val storeDetailUseCase: StoreUseCase,
    val storeModeUseCase: ScanContract,
    val analyticsManager: AnalyticsTracker,
    val certonaDataCollectionManager: CertonaTracker,
    val appsFlyerManager: AnalyticsTracker2,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val featureFlagsConfiguration: SiteConfig,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : BaseViewModel(barcodeReaderUseCase) {

    /**
     * The only BehaviorSubject, so late subscribers get the latest list. The others deliver only
     * items emitted after subscription.
     */
    val productsSubject = BehaviorSubject.create<List<BarcodeHistoryItem>>()
    val scanResultSubject = PublishSubject.create<Pair<Int, BarcodeHistoryItem>>()
    val unitSubject = PublishSubject.create<SharedHolder>()
    val dialogSubject = PublishSubject.create<PagingStatus>()
    val clearSubject = PublishSubject.create<SharedHolder>()
    val reloadSubject = PublishSubject.create<SharedHolder>()
    val basketSubject = PublishSubject.create<BasketOrderDetailBusinessModel>()
    val storeSelectSubject = PublishSubject.create<Pair<String, String?>>()
    @JvmField
    val retrySubject = PublishSubject.create<SharedHolder>()
    val failureSubject = PublishSubject.create<Failure.FailureType>()
    val favoriteNameSubject = PublishSubject.create<Pair<String, String>>()
    val favoriteNameErrorSubject = PublishSubject.create<Pair<String, String?>>()
    val refreshSubject = PublishSubject.create<SharedHolder>()
    val barcodeSubject = PublishSubject.create<String>()
    val productSubject = PublishSubject.create<BarcodeHistoryItem>()
    /**
     * Taps on the store mode entry of the scan screen.
     */
    val displaySubject = PublishSubject.create<app.config.Signal>()
    /**
     * Store check-ins from the scan screen: store id and store name.
     */
    val storeCheckInSubject = PublishSubject.create<Pair<String, String>>()

    /**
     * A check-in at a store (the check-in dialog's button): store mode starts there and the check-in succeeds.
     */
    init {
        storeCheckInSubject.subscribe { (storeId, storeName) ->
            val storeMode = storeModeUseCase.setStoreMode(storeId, storeName)
            storeSelectSubject.onNext(storeMode.storeId to storeMode.storeName)
        }.let { disposables.add(it) }
    }

    /**
     * Starts true, so the progress state is on before any load result.
     */
    val loadingState = ObservableBoolean(true)

    /**
     * The favorites use case is disposed first. The base class disposes what it was given, which
     * is barcodeReaderUseCase.
     */
    override fun onCleared() {
        favoriteListUseCase.dispose()
        super.onCleared()
    }

    /**
     * Null name, colour code, image URL and lists become empty values. The icon shows when any
     * cart line matches under FavoriteMatchPredicate.
     */
    fun buildScanItem(barcode: BarcodeReaderBusinessModel, list: List<CartLine>): BarcodeHistoryItem {
        val favoriteMatchPredicate = FavoriteMatchPredicate(this)
        return BarcodeHistoryItem(
            productId = barcode.productId,
            l1Id = barcode.l1Id,
            l2Id = barcode.l2Id,
            repL2Id = barcode.repL2Id,
            name = barcode.name.orEmpty(),
            repColorDisplayCode = barcode.repColorDisplayCode.orEmpty(),
            imageUrl = barcode.imageUrl.orEmpty(),
            isFavorite = list.any { favoriteMatchPredicate(barcode, it) },
            colors = barcode.colors.orEmpty(),
            sizes = barcode.sizes.orEmpty(),
            plds = barcode.plds.orEmpty(),
            priceGroupSequence = barcode.priceGroupSequence,
            price = barcode.price
        )
    }

    /**
     * Logs the scanned code, or the built GTIN for product QR codes, under a fixed category and
     * action.
     */
    fun trackScanByCamera(sku: String) {
        firebaseAnalyticsManager.sendUaEvent("scan_product", "scan_by_camera", sku)
    }

    // The streams the scan screen (ProductScanFragment) subscribes to, by its names.

    /** Taps that open the account menu. */
    val accountMenuClicks: io.reactivex.rxjava3.core.Observable<app.config.Signal>
        get() = displaySubject.hide()

    /** Requests to confirm clearing the scan history. */
    val clearHistoryRequests: io.reactivex.rxjava3.core.Observable<SharedHolder>
        get() = clearSubject.hide()

    /** A product went into the basket: the basket totals for the added-to-cart dialog. */
    val cartAddedRequests: io.reactivex.rxjava3.core.Observable<BasketOrderDetailBusinessModel>
        get() = basketSubject.hide()

    /** The store mode to open: store id and store name. */
    val storeChangeRequests: io.reactivex.rxjava3.core.Observable<Pair<String, String?>>
        get() = storeSelectSubject.hide()

    val errorTypeSubject: io.reactivex.rxjava3.core.Observable<Failure.FailureType>
        get() = failureSubject.hide()

    /** Requests to start scanning again. */
    val restartRequests: io.reactivex.rxjava3.core.Observable<SharedHolder>
        get() = retrySubject.hide()

    /** Dismissals of the store check-in dialog; each one asks the scan screen to scan again. */
    fun onErrorDismissed(): PublishSubject<SharedHolder> = retrySubject

    /** Check-ins that went through: the store mode to open (store id and store name). */
    fun onCheckinSucceeded(): io.reactivex.rxjava3.core.Observable<Pair<String, String?>> = storeSelectSubject.hide()

    /** Check-ins that failed, by failure type. */
    fun onCheckinFailed(): io.reactivex.rxjava3.core.Observable<Failure.FailureType> = failureSubject.hide()

    /** Store mode is off: the store name as title and the configured message (empty when none). */
    val maintenanceSubject: io.reactivex.rxjava3.core.Observable<Pair<String, String>>
        get() = favoriteNameErrorSubject.map { (title, message) -> title to message.orEmpty() }

    // The values the scan screen's binding (ScannerScreenBinding) reads as fields, by its names.

    /** Whether the scan screen's empty state shows its progress. */
    @JvmField
    val showProgress: ObservableBoolean = loadingState

    /** Whether a scan is running; the scan button is enabled only while it is not. */
    @JvmField
    val isScanning = ObservableBoolean(false)

    /** Taps on the scan screen's scan button. */
    @JvmField
    val cancelSubject: PublishSubject<SharedHolder> = PublishSubject.create()
}
