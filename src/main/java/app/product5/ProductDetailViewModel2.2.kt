/*
 * Holds the state of a product detail screen: the selected store, color, variant data and
 * alteration choice, plus a large set of subjects and observable fields that a view binds to or
 * subscribes to. The constructor takes the use cases, analytics trackers, site configuration and
 * schedulers it draws on, and the init block creates every channel and field once, reading several
 * feature flags from SiteConfig at that moment only. Data flows from the use cases into the
 * observable fields, while user actions and navigation requests go out through the PublishSubject
 * channels. Three deferred blocks set up in init carry the logic shown here. One rebuilds the
 * alteration methods for the selected variant and restores the earlier alteration choice, one runs
 * updateSelection, and one logs a "view_item" analytics event for a ProductDataItem.
 */
package app.product5

import android.app.Application
import android.view.View
import app.config.LazyArgument
import app.config.LazyValue
import app.config.SiteConfig
import app.catalogue.SortOption
import app.config.StyleUrlBuilder
import productdetail.ProductDetailContract
import com.quamenix.data.collection.entity.RegistrationItem
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.my.catalogue.R
import app.product2.BaseItem
import app.product2.ProductDataItem
import app.catalogue.DistanceUnit
import app.catalogue.ProductState
import app.catalogue.StringProvider
import h1.CountField
import h1.ObservableBoolean
import h1.ObservableField
import h1.ObservableFloat
import h1.ObservableList
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import hm.ReviewItem
import membership.MembershipView
import app.coupon2.CouponContract
import app.environment.Environment2
import app.binding2.ListExtKt
import app.favorites.FavoritesView
import app.preferences.SettingsStore
import r0.BundleUtils
import app.viewmodel.ChatViewModel
import tr.BehaviorSubject
import tr.PublishSubject
import app.storeselection2.StoreSelection
import app.iq.IqChatPresenter
import app.product.viewmodel.FilterEventHandler
import app.product.viewmodel.SizeFilterFactory
import app.data.mapping.RegionConfig
import app.data.mapping.WaitingRoomAction
import app.model.review.FilterSelection
import app.model.review.FilterState
import wq.Scheduler
import app.product6.CollectionModel
import app.product6.FavoriteItem
import app.product6.ProductBanner
import app.product6.ProductItem2
import app.product6.ProductOption
import app.product6.ProductOptionState
import app.product6.ProductOptionType
import app.product6.ProductSection
import app.product6.StoreInventoryItem
import app.product6.StoreItem
import app.product6.Variation
import xq.CompositeDisposable

/**
 * Passes useCase and iqUseCase to ChatViewModel and implements FilterEventHandler and
 * SimilarProductHorizontalScrollView.Listener, so it is the target for filter events and callbacks
 * from the similar-product scroll view. The two Scheduler parameters are kept as properties; the
 * init block never uses them.
 */
class ProductDetailViewModel2(
    val application: Application,
    val useCase: ProductViewModel,
    val productMaterialUseCase: ProductDetailContract,
    val storeInfoBannerUseCase: RecommendationContract,
    val storeListUseCase: StoreListUseCase,
    val membershipUseCase: MembershipView,
    val favoriteListUseCase: FavoritesView,
    val storeSelectionUseCase: StoreSelection,
    val couponListUseCase: CouponContract,
    val bratavioMySizeAssistUseCase: ProductService,
    val analyticsManager: AnalyticsTracker,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val resourceProvider: StringProvider,
    val certonaDataCollectionManager: CertonaTracker,
    val featureFlagsConfiguration: SiteConfig,
    val urls: StyleUrlBuilder,
    val iqUseCase: IqChatPresenter,
    val endpoint: Environment2,
    val apiParams: RegionConfig,
    val accountPreferences: SettingsStore,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : ChatViewModel(useCase, iqUseCase), FilterEventHandler, SimilarProductHorizontalScrollView.Listener {

    var selectedStoreId: String? = null

    var selectedColorCode: String? = null

    /**
     * Id of the alteration method chosen earlier; alterationInitializer looks it up among the
     * methods of the current variant, and while it is null no restore is attempted.
     */
    var selectedAlterationMethodId: Int? = null

    /**
     * Compared by equality against the chosen method's values to work out
     * selectedAlterationValueIndex.
     */
    var selectedAlterationValue: String? = null

    var collectionModel: CollectionModel? = null

    /**
     * Supplies the alterations map that alterationInitializer reads, keyed by the code of the
     * variant that findSelectedVariant returns; while this is null the method list comes out
     * empty.
     */
    var variation: Variation? = null

    /**
     * Position of the restored method in alterationMethods; it starts at 0 and drops back to 0
     * whenever the stored method id cannot be found.
     */
    var selectedAlterationMethodIndex: Int = 0

    /**
     * Null until a restore happens. Because indexOfFirst is used, a stored value missing from the
     * method's values gives -1, not null. For example, a kept value that the method no longer
     * offers leaves this at -1.
     */
    var selectedAlterationValueIndex: Int? = null

    val baseItemSubject: PublishSubject<BaseItem>

    val openUrlSubject: PublishSubject<String>

    val favoriteItemSubject: PublishSubject<FavoriteItem>

    val shareTextSubject: PublishSubject<String>

    val closeScreenEvent: PublishSubject<SortOption>

    val toastMessageSubject: PublishSubject<String>

    val scrollPositionSubject: PublishSubject<Int>

    val bannerSubject: PublishSubject<ProductBanner>

    val variationSubject: PublishSubject<Variation>

    val showSizeChartEvent: PublishSubject<SortOption>

    val showReviewsEvent: PublishSubject<SortOption>

    val showStoreListEvent: PublishSubject<SortOption>

    val reviewItemSubject: PublishSubject<ReviewItem>

    val eventSubject: PublishSubject<Event>

    val searchKeywordSubject: PublishSubject<String>

    val showCouponEvent: PublishSubject<SortOption>

    val showMembershipEvent: PublishSubject<SortOption>

    val openWebPageSubject: PublishSubject<Pair<String, String>>

    val showLoginEvent: PublishSubject<SortOption>

    val showCartEvent: PublishSubject<SortOption>

    val errorMessageSubject: PublishSubject<String>

    val showFavoritesEvent: PublishSubject<SortOption>

    val favoriteStateSubject: PublishSubject<Pair<Boolean, Boolean>>

    val showStoreSelectionEvent: PublishSubject<SortOption>

    val quantitySubject: PublishSubject<Int>

    val registrationItemSubject: PublishSubject<RegistrationItem>

    val loadingSubject: PublishSubject<Boolean>

    val productOptionSubject: PublishSubject<Pair<ProductOption, Boolean>>

    val productItemSubject: PublishSubject<ProductItem2>

    val storeItemSubject: PublishSubject<StoreItem>

    /**
     * Mutable, so a new filter can replace the one built in init, which uses centimetres or inches
     * depending on isTrackingEnabled.
     */
    var filterState: FilterState

    val optionSelectionSubject: PublishSubject<Pair<ProductOptionType, ProductOptionState>>

    val actionSubject: PublishSubject<Action>

    val openDeepLinkSubject: PublishSubject<Pair<String, String>>

    val filterSelectionSubject: PublishSubject<FilterSelection>

    val showDialogSubject: PublishSubject<Pair<String, String>>

    val showSizeAssistEvent: PublishSubject<SortOption>

    val showBratavioEvent: PublishSubject<SortOption>

    val showStoreInventoryEvent: PublishSubject<SortOption>

    val showAlterationEvent: PublishSubject<SortOption>

    val showOutfitEvent: PublishSubject<SortOption>

    val showRenleRiaEvent: PublishSubject<SortOption>

    val showShippingInfoEvent: PublishSubject<SortOption>

    val showReturnPolicyEvent: PublishSubject<SortOption>

    /**
     * Read from SiteConfig once, during construction; a flag change after that is not seen by this
     * instance.
     */
    val siteSpecificEnabled: Boolean

    val recommendedItemsSubject: PublishSubject<List<ProductSection.Item>>

    val recentlyViewedItemsSubject: PublishSubject<List<ProductSection.Item>>

    val similarItemsSubject: PublishSubject<List<ProductSection.Item>>

    val storeInventorySubject: PublishSubject<StoreInventoryItem>

    val scrollTargetViewSubject: PublishSubject<View>

    /**
     * Starts false, so the screen does not show a refresh state before anything triggers one.
     */
    val refreshing: ObservableBoolean

    /**
     * Unlike the PublishSubjects, this keeps its latest review list and hands it to any later
     * subscriber. Created empty, it replays nothing until the first list is emitted.
     */
    val reviewsSubject: BehaviorSubject<List<ReviewItem>>

    /**
     * Captured once from SiteConfig, like siteSpecificEnabled.
     */
    val productDetailFeatureEnabled: Boolean

    init {
        // Every event channel here comes from the same factory call. All of them are created
        // inside init, so each exists before anything can subscribe.
        baseItemSubject = androidx.activity.b_2.p("create(...)")
        openUrlSubject = androidx.activity.b_2.p("create(...)")
        favoriteItemSubject = androidx.activity.b_2.p("create(...)")
        shareTextSubject = androidx.activity.b_2.p("create(...)")
        closeScreenEvent = androidx.activity.b_2.p("create(...)")
        toastMessageSubject = androidx.activity.b_2.p("create(...)")
        scrollPositionSubject = androidx.activity.b_2.p("create(...)")
        bannerSubject = androidx.activity.b_2.p("create(...)")
        variationSubject = androidx.activity.b_2.p("create(...)")
        showSizeChartEvent = androidx.activity.b_2.p("create(...)")
        showReviewsEvent = androidx.activity.b_2.p("create(...)")
        showStoreListEvent = androidx.activity.b_2.p("create(...)")
        reviewItemSubject = androidx.activity.b_2.p("create(...)")
        eventSubject = androidx.activity.b_2.p("create(...)")
        searchKeywordSubject = androidx.activity.b_2.p("create(...)")
        showCouponEvent = androidx.activity.b_2.p("create(...)")
        showMembershipEvent = androidx.activity.b_2.p("create(...)")
        openWebPageSubject = androidx.activity.b_2.p("create(...)")
        showLoginEvent = androidx.activity.b_2.p("create(...)")
        showCartEvent = androidx.activity.b_2.p("create(...)")
        errorMessageSubject = androidx.activity.b_2.p("create(...)")
        showFavoritesEvent = androidx.activity.b_2.p("create(...)")
        favoriteStateSubject = androidx.activity.b_2.p("create(...)")
        showStoreSelectionEvent = androidx.activity.b_2.p("create(...)")
        quantitySubject = androidx.activity.b_2.p("create(...)")
        registrationItemSubject = androidx.activity.b_2.p("create(...)")
        loadingSubject = androidx.activity.b_2.p("create(...)")
        productOptionSubject = androidx.activity.b_2.p("create(...)")
        productItemSubject = androidx.activity.b_2.p("create(...)")
        storeItemSubject = androidx.activity.b_2.p("create(...)")
        // The unit comes from the tracking flag: CM when isTrackingEnabled() is true, otherwise
        // INCH. The second argument is passed as null.
        filterState = SizeFilterFactory.buildFilter(
            if (featureFlagsConfiguration.isTrackingEnabled()) DistanceUnit.CM else DistanceUnit.INCH,
            null
        )
        optionSelectionSubject = androidx.activity.b_2.p("create(...)")
        actionSubject = androidx.activity.b_2.p("create(...)")
        openDeepLinkSubject = androidx.activity.b_2.p("create(...)")
        filterSelectionSubject = androidx.activity.b_2.p("create(...)")
        showDialogSubject = androidx.activity.b_2.p("create(...)")
        showSizeAssistEvent = androidx.activity.b_2.p("create(...)")
        showBratavioEvent = androidx.activity.b_2.p("create(...)")
        showStoreInventoryEvent = androidx.activity.b_2.p("create(...)")
        showAlterationEvent = androidx.activity.b_2.p("create(...)")
        showOutfitEvent = androidx.activity.b_2.p("create(...)")
        showRenleRiaEvent = androidx.activity.b_2.p("create(...)")
        showShippingInfoEvent = androidx.activity.b_2.p("create(...)")
        showReturnPolicyEvent = androidx.activity.b_2.p("create(...)")
        siteSpecificEnabled = featureFlagsConfiguration.isSiteSpecificEnabled()
        recommendedItemsSubject = androidx.activity.b_2.p("create(...)")
        recentlyViewedItemsSubject = androidx.activity.b_2.p("create(...)")
        similarItemsSubject = androidx.activity.b_2.p("create(...)")
        storeInventorySubject = androidx.activity.b_2.p("create(...)")
        scrollTargetViewSubject = androidx.activity.b_2.p("create(...)")
        refreshing = ObservableBoolean(false)
        // Created with no initial value, so the view sees no reviews until some code emits a list.
        reviewsSubject = BehaviorSubject.create()
        currentImagePosition = CountField(0)
        productName = ObservableField()
        isLoading = ObservableBoolean(false)
        hasError = ObservableBoolean(false)
        reloadEvent = androidx.activity.b_2.p("create(...)")
        // Every failure from storeListUseCase.observeFailures() is turned into a UI state by
        // toUiState, one state per failure.
        errorStates = storeListUseCase.observeFailures().map { toUiState(it) }
        productImages = BehaviorSubject.create()
        colorChips = BehaviorSubject.create()
        sizeChips = BehaviorSubject.create()
        colors = ArrayList()
        sizes = ArrayList()
        lengths = ArrayList()
        selectedColor = ObservableField()
        selectedSize = ObservableField()
        selectedLength = ObservableField()
        selectedAlteration = ObservableField()
        selectedStore = ObservableField()
        alterationMethods = ObservableList()
        alterationValues = ObservableList()
        price = ObservableField()
        originalPrice = ObservableField()
        promotionLabel = ObservableField()
        flagText = ObservableField()
        ratingValue = ObservableField(0.0f)
        reviewCount = ObservableField()
        averageRating = ObservableFloat(0.0f)
        reviewSummary = ObservableField("")
        hasReviews = ObservableBoolean()
        fitLabel = ObservableField("")
        hasFitData = ObservableBoolean()
        fitScore = ObservableFloat(0.0f)
        materialText = ObservableField("")
        careText = ObservableField("")
        originText = ObservableField("")
        descriptionText = ObservableField("")
        featuresText = ObservableField("")
        imageAspectRatio = ObservableFloat(0.0f)
        productCodeText = ObservableField("-")
        // Starts at -1, a value outside any valid list position.
        selectedColorPosition = CountField(-1)
        storeName = ObservableField("")
        storeStockStatus = ObservableField("")
        storeAddress = ObservableField("")
        isColorSelected = ObservableBoolean()
        isSizeSelected = ObservableBoolean()
        isLengthSelected = ObservableBoolean()
        isSoldOut = ObservableBoolean()
        isLowStock = ObservableBoolean()
        isOnlineOnly = ObservableBoolean(false)
        isStoreOnly = ObservableBoolean(false)
        isNewArrival = ObservableBoolean()
        isLimitedOffer = ObservableBoolean()
        isOnSale = ObservableBoolean(false)
        storeItems = BehaviorSubject.create()
        selectedStoreItem = ObservableField()
        deliveryInfo = ObservableField()
        productDetailFeatureEnabled = featureFlagsConfiguration.isProductDetailFeatureEnabled()
        favoriteSkus = ArrayList()
        styleHints = ObservableList()
        recommendedItems = ObservableList()
        recentlyViewedItems = ObservableList()
        couponInfo = ObservableField()
        hasCoupon = ObservableBoolean(false)
        couponText = ObservableField("")
        outfits = BehaviorSubject.create()
        reviewHighlights = BehaviorSubject.create()
        priceRangeSubject = BehaviorSubject.create()
        isStoreInventoryVisible = ObservableBoolean(false)
        storeInventories = ObservableList()
        nearbyStores = ObservableList()
        isStoreInventoryLoading = ObservableBoolean(false)
        isStoreInventoryEmpty = ObservableBoolean(false)
        CountField(R.string.text_search_store_inventory_in_other_store)
        favoriteStatus = BehaviorSubject.create()
        cartStatus = BehaviorSubject.create()
        isMembershipBannerVisible = ObservableBoolean(false)
        isCouponBannerVisible = ObservableBoolean(false)
        isStoreBannerVisible = ObservableBoolean(false)
        storeBannerText = ObservableField("")
        isBratavioAvailable = ObservableBoolean(false)
        // The count starts at 0 and the quantity at 1, so a first add-to-cart without a quantity
        // choice uses one unit.
        cartItemCount = ObservableField(0)
        productState = ObservableField(ProductState.UNKNOWN)
        addToCartEvent = androidx.activity.b_2.p("create(...)")
        addToCartSucceededEvent = androidx.activity.b_2.p("create(...)")
        addToCartFailedEvent = androidx.activity.b_2.p("create(...)")
        cartUpdatedEvent = androidx.activity.b_2.p("create(...)")
        isAddingToCart = ObservableBoolean(false)
        sizeAssistRequestEvent = androidx.activity.b_2.p("create(...)")
        sizeAssistResultEvent = androidx.activity.b_2.p("create(...)")
        sizeAssistErrorEvent = androidx.activity.b_2.p("create(...)")
        isSizeAssistVisible = ObservableBoolean(false)
        isSizeAssistResultVisible = ObservableBoolean(false)
        isAddToCartEnabled = ObservableBoolean(true)
        isReviewVisible = ObservableBoolean(false)
        isMaterialVisible = ObservableBoolean(false)
        isRenleRiaVisible = ObservableBoolean(false)
        isOutfitVisible = ObservableBoolean(false)
        isRecommendationVisible = ObservableBoolean(false)
        isRecentlyViewedVisible = ObservableBoolean(false)
        isAlterationVisible = ObservableBoolean(false)
        isDeliveryVisible = ObservableBoolean(false)
        isStoreSectionVisible = ObservableBoolean(false)
        sizeGuideEvent = androidx.activity.b_2.p("create(...)")
        selectedQuantity = ObservableField(1)
        sizeLabelRes = ObservableField(R.string.text_size)
        imageZoomEvent = androidx.activity.b_2.p("create(...)")
        imageSwipeEvent = androidx.activity.b_2.p("create(...)")
        videoPlayEvent = androidx.activity.b_2.p("create(...)")
        shareEvent = androidx.activity.b_2.p("create(...)")
        backEvent = androidx.activity.b_2.p("create(...)")
        // The expiry works out to 1,800,000 ms divided by 60,000 ms per minute, which is 30
        // minutes.
        cacheExpiryMillis = 1800000L
        refreshEvent = androidx.activity.b_2.p("create(...)")
        isRefreshNeeded = ObservableBoolean(false)
        loginRequiredEvent = androidx.activity.b_2.p("create(...)")
        productCode = ""
        priceGroup = ""
        // Begins true, so the first load of the screen can be told apart from later reloads.
        isFirstLoad = true
        isImageSectionVisible = ObservableBoolean(true)
        isInfoSectionVisible = ObservableBoolean(true)
        isVideoVisible = ObservableBoolean(false)
        scrollToReviewsEvent = androidx.activity.b_2.p("create(...)")
        scrollToStoresEvent = androidx.activity.b_2.p("create(...)")
        genderCategory = ""
        categoryPath = ""
        showMaterialEvent = androidx.activity.b_2.p("create(...)")
        showCareEvent = androidx.activity.b_2.p("create(...)")
        showDeliveryEvent = androidx.activity.b_2.p("create(...)")
        showCouponDetailEvent = androidx.activity.b_2.p("create(...)")
        showStoreDetailEvent = androidx.activity.b_2.p("create(...)")
        showStoreMapEvent = androidx.activity.b_2.p("create(...)")
        showAlterationInfoEvent = androidx.activity.b_2.p("create(...)")
        // The lookup chain takes variation, then its alterations map, then the entry for the
        // selected variant's code. If variation or the alterations map is null, or the map has no
        // entry for that key, the list falls back to empty. That clears alterationMethods, and any
        // stored method id then hits the reset branch.
        alterationInitializer = LazyValue {
            val methods = variation?.alterations?.get(findSelectedVariant()?.code)?.methods ?: emptyList()
            // Replaces the whole contents of alterationMethods, so nothing from the previous
            // variant is left when the id lookup below runs.
            ListExtKt.setAll(alterationMethods, methods)
            // Restores the previously selected alteration method and value positions
            if (selectedAlterationMethodId != null) {
                // The stored selection is reset when the stored method id is not among the
                // methods just loaded for the current variant. For example, a method id kept
                // from a variant that offered it is dropped here after the user switches to a
                // variant that does not. The lookup must come after setAll, because it searches
                // the refreshed list.
                val selectedMethod = alterationMethods.firstOrNull { it.id == selectedAlterationMethodId }
                if (selectedMethod == null) {
                    selectedAlterationMethodId = null
                    selectedAlterationValue = null
                    selectedAlterationMethodIndex = 0
                    selectedAlterationValueIndex = null
                } else {
                    // The index is taken from the list just refreshed, so it matches the positions
                    // the view now shows.
                    selectedAlterationMethodIndex = alterationMethods.indexOf(selectedMethod)
                    // Values are matched by equality with selectedAlterationValue. When that value
                    // is null and no entry equals null, the index becomes -1.
                    selectedAlterationValueIndex = selectedMethod.values.indexOfFirst { it == selectedAlterationValue }
                }
            }
            // Logs a Products / Display / Alteration event with the current productCode and a
            // value of 0 each time this block runs. This happens whether or not a stored selection
            // was restored.
            AnalyticsTracker.logEvent(
                analyticsManager, "Products", "Display", "Alteration", 0L, productCode, null, null, null, null, null, null,
                null, null, null, 131000
            )
        }
        isAlterationSelected = ObservableBoolean(false)
        isAlterationRequired = ObservableBoolean(false)
        isAlterationEnabled = ObservableBoolean(true)
        isAlterationLoading = ObservableBoolean(false)
        ObservableBoolean(false)
        alterationLabel = ObservableField()
        isMembershipRequired = ObservableBoolean(false)
        isPreOrder = ObservableBoolean(false)
        isBackOrder = ObservableBoolean(false)
        isReservable = ObservableBoolean(false)
        isPickupAvailable = ObservableBoolean(false)
        isDeliveryAvailable = ObservableBoolean(false)
        trackedSkus = ArrayList()
        // Wraps updateSelection in a LazyValue, so the call runs through that wrapper instead of
        // directly when the field is set.
        selectionUpdater = LazyValue { updateSelection() }
        // Builds the analytics payload from the given item's id, name, category3 and category4
        // each time it is invoked with a ProductDataItem.
        viewItemTracker = LazyArgument { productDataItem: ProductDataItem ->
            val tracker = firebaseAnalyticsManager
            val items = BundleUtils.bundleOf(
                "item_id" to productDataItem.id,
                "item_name" to productDataItem.name,
                "item_category3" to productDataItem.category3,
                "item_category4" to productDataItem.category4
            )
            // The price is a string that has to parse as a plain number. For example, "1990" gives
            // 1990.0, while "1,990" or a price with a currency sign fails to parse and is logged
            // as 0.0.
            val value = productDataItem.price.toDoubleOrNull() ?: 0.0
            // The currency code comes from the Firebase tracker's own currency provider, not from
            // the product item.
            val currency = tracker.currencyProvider.getCurrencyCode()
            // Sends one "view_item" event whose bundle holds the currency, the parsed value and
            // the item bundle built above.
            tracker.logEvent(
                BundleUtils.bundleOf("currency" to currency, "value" to value, "items" to items),
                "view_item"
            )
        }
        isSimilarProductsVisible = ObservableBoolean(false)
        similarProducts = ObservableList()
        similarProductClickEvent = androidx.activity.b_2.p("create(...)")
        // Collects subscriptions so they can be disposed together as a group.
        disposables = CompositeDisposable()
        bratavioHeight = ObservableField()
        bratavioWeight = ObservableField()
        bratavioSize = ObservableField()
        // A LinkedHashMap keeps its entries in insertion order, so iterating the cache visits the
        // oldest entries first.
        sizeAssistCache = LinkedHashMap()
        isBratavioLinked = ObservableField(false)
        isBratavioScanned = ObservableField(false)
        bratavioMessage = ObservableField("")
        bratavioResultEvent = androidx.activity.b_2.p("create(...)")
        iqMessages = ArrayList()
        iqEvent = androidx.activity.b_2.p("create(...)")
        // Stored as a function value so the view can pass it as a callback; each call writes the
        // chosen quantity straight into selectedQuantity.
        onQuantitySelected = { quantity: Int -> selectedQuantity.set(quantity) }
        isIqVisible = ObservableBoolean(false)
        waitingRoomEvent = androidx.activity.b_2.p("create(...)")
        // Starts as WaitingRoomAction.None, so there is no waiting-room action until one is
        // assigned.
        waitingRoomAction = WaitingRoomAction.None
    }
}
