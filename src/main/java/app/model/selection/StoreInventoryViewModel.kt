package app.model.selection

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.basket.BasketProductCountBusinessModel
import app.basket.L2SyleNexResultBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.binding2.isNotNullOrEmpty
import app.binding2.nullIfEmpty
import app.binding2.parseLongOrNull
import app.catalogue.ParkingAvailability
import app.catalogue.SortOption
import app.catalogue.StoreArea as StoreArea2
import app.catalogue.StoreType
import app.config.SharedHolder
import app.config.SiteConfig
import app.logging.Logger
import app.paging.PagingStatus
import app.product5.ProductDetailViewModel2
import app.product5.ProductViewModel
import app.stock.GeoPoint
import app.stock.StoreListItem
import app.storelist.model.StoreListProductBusinessModel
import app.storeselection2.StoreSelection
import app.viewmodel.BaseViewModel
import account.settings2.AccountSettingBusinessModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import membership.MembershipView
import java.util.Calendar

/**
 * Screen state for the store inventory list; one-off events reach the view through
 * PublishSubjects, and only the BehaviorSubjects replay their latest value.
 */
class StoreInventoryViewModel(
    val useCase: StoreListUseCase,
    val membershipUseCase: MembershipView,
    val productUseCase: ProductViewModel,
    val storeSelectionUseCase: StoreSelection,
    val calendar: Calendar,
    val analyticsManager: AnalyticsTracker,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val featureFlagsConfiguration: SiteConfig,
    location: GeoPoint,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

    var selectedItem: StoreListItem? = null
    var selectedIndex: Int = -1
    var floorMapTracked = false
    var isNearbyEnabled = false
    var isRefreshing = false

    val storeListSubject: BehaviorSubject<List<StoreListItem>> = BehaviorSubject.create()
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val productListSubject: BehaviorSubject<List<StoreListItem>> = BehaviorSubject.create()
    val hasMembershipFlag = ObservableBoolean(false)
    val isLoggedIn = ObservableBoolean(false)
    val storeIndexSubject: PublishSubject<Pair<Int, StoreListItem>> = PublishSubject.create()

    /** The store rows' names: the listed stores, the recommended ones added below them, and taps on a row with its position. */
    val storeList: BehaviorSubject<List<StoreListItem>> get() = storeListSubject
    val additionalStoreList: BehaviorSubject<List<StoreListItem>> get() = productListSubject
    val storeClickEvents: PublishSubject<Pair<Int, StoreListItem>> get() = storeIndexSubject
    var searchKeyword: String? = null
    var searchHint: String = ""
    var sortOrder: String = ""
    val storeClickSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    @JvmField
    val basketSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    @JvmField
    val filterSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val mapSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val spinnerSubject: PublishSubject<PagingStatus> = PublishSubject.create()
    var coordinates: Pair<Double, Double>? = null
    @JvmField
    val isFilterOpen = ObservableBoolean(false)
    val isMapOpen = ObservableBoolean(false)
    @JvmField
    val isListOpen = ObservableBoolean(false)
    val reserveSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val navigateSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    var productCode: String? = null
    var colorCode: String? = null
    /**
     * Must be set before onStoreSelected runs, and before searchStores when SKU search is enabled.
     * Otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var skuL2Id: String
    var searchKeyword2: String? = null
    var selectedColorCode: String? = null
    var storeIds: List<String>? = null
    var radius = 0.0
    var postalCode: String? = null
    val keywordSubject: PublishSubject<Pair<String, String?>> = PublishSubject.create()
    val filterResultSubject: PublishSubject<L2SyleNexResultBusinessModel> = PublishSubject.create()
    val errorSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    var storeSearchKeyword: String? = null
    val selectionSubject: PublishSubject<L2StoreBasketsResultBusinessModel> = PublishSubject.create()
    val resultSubject: PublishSubject<BasketProductCountBusinessModel> = PublishSubject.create()
    val linkageSubject: PublishSubject<ProductDetailViewModel2.PurchaseOption> = PublishSubject.create()
    val keywordState = ObservableField("")
    var areaName: String? = null
    var prefectureName: String? = null
    var cityName: String? = null
    var addressText: String? = null
    var phoneText: String? = null
    var hoursText: String? = null
    val isBusy = ObservableBoolean(false)
    val isStoreOpen = ObservableBoolean(false)
    val isReady = ObservableBoolean(false)
    val refreshSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val dismissSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    /**
     * Built at construction, so useCase must already answer getLocationState.
     */
    val storeStream = useCase.getLocationState().map { toUiState(it) }
    val storeSubject: PublishSubject<StoreListItem> = PublishSubject.create()
    val isStockChecked = ObservableBoolean(false)
    val selectedStoreIds = ObservableArrayList<String>()
    var basketState: AccountSettingBusinessModel? = null
    var isRecommended = false
    var pendingAction: Runnable? = null
    var filterParams: StoreListFilterParams? = null
    var isKeywordSearch = false
    var isLinked = false
    val scrollSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val clearSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    /**
     * Runs the basket fetch at once only when basketState reports linkage. A null basketState
     * counts as unlinked.
     */
    fun fetchBasket() {
        val action = Runnable { fetchSyleNex() }
        if (basketState?.hasLinkage == true) {
            action.run()
            return
        }
        // Without a linked account the fetch is deferred until linkage completes
        Logger.log("fetchBasket is executed without linkage")
        // Only one deferred fetch is kept; a second unlinked call replaces the first.
        pendingAction = action
        linkageSubject.onNext(ProductDetailViewModel2.PurchaseOption.STORE_INVENTORY_PURCHASE)
    }

    /** The store list use case behind this screen, as the list cells and tasks reach it. */
    val storeListUseCase: StoreListUseCase
        get() = useCase

    /** The site's feature switches, as the list cells read them. */
    val featureConfig: SiteConfig
        get() = featureFlagsConfiguration

    /** The floor-map switch of the rows (set with the floor-map stores), as the stock tutorial reads it. */
    val isStockCheckedForTutorial: ObservableBoolean
        get() = isStockChecked

    /** The busy state of the store search, as the delayed handlers clear it. */
    val busy: ObservableBoolean
        get() = isBusy

    /** Position of the topmost in-stock floor-map store flagged in the list; -1 while none is. */
    var recommendPosition = -1

    /** The product (SKU) the stores are searched for, as the filter dialog reads it. */
    @JvmName("skuL2IdForFilter")
    fun getSkuL2Id(): String = skuL2Id

    /** The same flagged position, under the name the list factory uses. */
    var getSkuL2Id: Int
        get() = recommendPosition
        set(value) {
            recommendPosition = value
        }

    /** The site's feature switches, as the store cells ask them whether store stock is shown. */
    val repository: SiteConfig
        get() = featureFlagsConfiguration

    /** The site's feature switches, as the store cells ask them whether an in-stock store is flagged. */
    val config: SiteConfig
        get() = featureFlagsConfiguration

    /** The site's settings, as the store rows read the distance unit from them. */
    val unitPreferences: SiteConfig
        get() = featureFlagsConfiguration

    /** The product tracked with the store list clicks. */
    val l1Id: String?
        get() = productCode

    /** The tracker the store rows report their clicks to. */
    val analytics: AnalyticsTracker3
        get() = firebaseAnalyticsManager

    /** Taps on a row's secondary button, with the row. */
    val secondaryClickEvents: PublishSubject<StoreListItem>
        get() = storeSubject

    /** Sent when the user closes the store stock hint. */
    val closeEvents: PublishSubject<app.common.CloseAction> = PublishSubject.create()

    /** The stock hint's shown/closed state, as the rows' close button stores it. */
    val preferences: StockHintState = StockHintState()

    /** Closing the stock hint turns off the tutorial flag the rows show it by. */
    inner class StockHintState {
        fun markClosed() = isStockChecked.set(false)
    }

    /** A row's action button: the same as choosing its store. */
    fun onActionClick(item: StoreListItem?) {
        item?.let { onStoreSelected(it) }
    }

    /** An in-stock floor-map store was shown in the list: its floor map display is reported (once). */
    fun selectStore(storeId: String) = trackFloorMapDisplay(storeId)

    /** The same report, under the name the list factory uses. */
    fun onStoreInStock(storeId: String) = trackFloorMapDisplay(storeId)

    /** Takes the next basket result of the use case and hands it to the view. */
    fun fetchSyleNex() {
        disposables.add(
            useCase.orders.take(1)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({ filterResultSubject.onNext(it) }, { Logger.log(it.toString()) })
        )
    }

    fun onStoreSelected(item: StoreListItem) {
        selectedItem = item
        // Label priority: RECOMMEND beats keyword search, which beats geo. Each branch sends the
        // same click to both trackers.
        val sortOption = item.displayedStoreType
        val storeId = item.g1ImsStoreId6
        if (sortOption == SortOption.RECOMMEND) {
            analyticsManager.sendEvent(
                "FindInStore",
                "Click_StoreInventory",
                "Recommend",
                1L,
                skuL2Id
            )
            firebaseAnalyticsManager.sendUaEvent(
                "find_in_store",
                "click_store_inventory",
                "recommend",
                parentID = skuL2Id,
                productID = storeId.parseLongOrNull()
            )
        } else if (isKeywordSearch) {
            analyticsManager.sendEvent(
                "FindInStore",
                "Click_StoreInventory",
                "Keyword",
                1L,
                skuL2Id
            )
            firebaseAnalyticsManager.sendUaEvent(
                "find_in_store",
                "click_store_inventory",
                "keyword",
                parentID = skuL2Id,
                productID = storeId.parseLongOrNull()
            )
        } else {
            analyticsManager.sendEvent(
                "FindInStore",
                "Click_StoreInventory",
                "Geo",
                1L,
                skuL2Id
            )
            firebaseAnalyticsManager.sendUaEvent(
                "find_in_store",
                "click_store_inventory",
                "geo",
                parentID = skuL2Id,
                productID = storeId.parseLongOrNull()
            )
        }
        // With nearby enabled the basket is fetched, possibly after linkage; otherwise the view
        // just navigates.
        if (isNearbyEnabled) {
            fetchBasket()
        } else {
            navigateSubject.onNext(SharedHolder)
        }
    }

    /**
     * Sends at most once per view model instance.
     */
    fun trackFloorMapDisplay(storeId: String) {
        if (!floorMapTracked) {
            firebaseAnalyticsManager.sendUaEvent(
                "floor_map",
                "display_floor_map",
                selectionType = "search_in_other_stores",
                productID = storeId.parseLongOrNull()
            )
            floorMapTracked = true
        }
    }

    /** Runs the store search again with the last keyword and the current filters. */
    fun refreshStores() = searchStores(searchKeyword2)

    /**
     * Switches the store search to the SKU [l2Id] of [product], as the SKU picker chose it: its
     * colour becomes the selected colour and the stores are searched again. A null id changes
     * nothing.
     */
    fun selectSkuGroup(product: StoreListProductBusinessModel?, l2Id: String?) {
        if (l2Id == null) return
        skuL2Id = l2Id
        selectedColorCode = product?.skus?.firstOrNull { it.l2Id == l2Id }?.color?.code ?: selectedColorCode
        refreshStores()
    }

    fun searchStores(keyword: String?) {
        // A null keyword keeps the previous searchKeyword2, but null is still sent as sizeLabel
        // below.
        if (keyword != null) {
            searchKeyword2 = keyword
        }
        val params = filterParams
        // Blank or whitespace-only text becomes null, so it is not sent as a filter.
        val resetFilter = params?.keyword?.trim()?.nullIfEmpty()
        val sizeFilter = params?.area1Code
            ?.takeIf { it != StoreArea2.UNSPECIFIED }
            ?.areaCode
            ?.toString()
            ?.nullIfEmpty()
        // NORMAL means no store-type filter.
        val caraMoveFilter = params?.storeType?.takeIf { it != StoreType.NORMAL }
        // Raw values joined with commas, e.g. raw values 1 and 3 give "1,3". An empty list gives
        // "", which becomes null.
        val parkingFilter = params?.storeItemCode
            ?.joinToString(",") { it.rawValue.toString() }
            ?.nullIfEmpty()
        // Any non-empty parking list sends TRUE whatever its entries; null or empty sends nothing.
        val storeTypeId = if (params == null || params.parkingFlag.isNullOrEmpty()) {
            null
        } else {
            ParkingAvailability.TRUE.rawValue
        }
        // Without params the membership flag keeps its previous value.
        params?.let { hasMembershipFlag.set(it.isFiltered()) }
        // Driven by the filter keyword, not the keyword argument; it picks the "Keyword" analytics
        // label in onStoreSelected.
        isKeywordSearch = isNotNullOrEmpty(resetFilter)
        useCase.updateStoreInfo(
            keycode = "key_search_stores",
            sizeLabel = keyword,
            skuId = if (featureFlagsConfiguration.isSkuSearchEnabled()) skuL2Id else null,
            sizeFilter = resetFilter,
            extraFilter = sizeFilter,
            prefectureFilter = caraMoveFilter,
            disabledFilter = parkingFilter,
            closedFilter = storeTypeId
        )
    }
}
