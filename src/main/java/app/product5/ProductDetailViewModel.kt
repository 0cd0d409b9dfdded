/*
 * Drives a product detail screen by turning many repositories into Rx streams and into subjects
 * that observers read through hide(). trackEvent must run first, because most methods read
 * productId and colorCode when they are called. addFilter loads the remote config flags and the
 * product detail, then starts the reviews, inventory and, once a size is known, styling;
 * setSelectedSizes completes that styling step later. searchStoreInventory fills
 * storeResultsSubject with a recommended store list, falling back to the nearest stores by
 * location, and observeColorSwatches joins that list with per-store inventory. Subscriptions are
 * kept in disposables, searchDisposables or storeSearchDisposable, and dispose releases all three.
 */
package app.product5

import cookie.CookieDataManager
import app.analytics.AnalyticsTracker2
import basket.BasketRepository
import app.basket.BasketProductCountBusinessModel
import app.basket.L2SyleNexResultBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.FailureMapper
import app.catalogue.SortOption
import app.catalogue.StockStatus3
import app.catalogue.StockStatus2
import app.catalogue.StringProvider
import app.catalogue.item.HomeBusinessModelMap
import app.cms.CmsRepository
import app.model.PdpCmsBusinessModel
import app.config.ApiVersion
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.config.SiteConfig
import app.data.search.StoreSearchApi
import app.device.data.SessionStateSource
import app.environment.Environment2
import app.favorite.FavoriteRepository
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import app.inventory.InventoryL2sBusinessModel
import app.inventory.InventoryStoresBusinessModel
import app.inventory.store.InventoryRepository
import location.SearchRepository
import app.model.review.SelectedFilters
import app.backinstock.viewmodel.ReviewReaction
import app.preferences.AppPreferencesRx
import app.preferences.RegionStore
import app.preferences.SettingsSource
import app.preferences.SettingsStore
import app.product.ProductMaterialBusinessModel
import app.product.viewmodel.RenleRiaApiMapper
import app.product2.ProductNavigationType
import app.product4.ProductDataSource
import app.product4.ProductDataSource2
import app.product4.ProductRequestFactory
import app.product6.BasketOrderDetailBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.HomeStylingListBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductFeatureFlags
import app.product6.ProductPickupBusinessModel
import app.product6.ProductStyleBookBusinessModel
import app.product6.ProductRenleRiaBusinessModel
import app.product6.ProductStylingBusinessModel
import app.product6.StoreInventoryItem
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import app.productlist.ProductListBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import app.review.ReviewRepository
import app.backinstock.model.ProductQuery
import app.review.model.ReviewState
import app.rx.FlatMapAdapter
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import app.stock.StoreListBusinessModel
import app.store3.StoreSelection
import app.sylenex.SyleNexSource
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import barcode.reader.BarcodeReaderBusinessModel
import category2.CategoryBusinessModel
import com.quamenix.data.collection.entity.BackInStock
import com.quamenix.data.review.entity.FeedbackType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.search3.ProductFavoriteMapper
import app.search3.ResultIdMapper
import app.inventory.store.InventoryRepository.Defaults.fetchStoreInventoryDefault
import app.product4.ProductRequestFactory.Requests.productSearch
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

/**
 * The methods below use subscribeOnScheduler and observeOnScheduler by name even though these
 * constructor parameters are not properties, so those names resolve to members inherited from
 * BaseUseCase.
 */
class ProductDetailViewModel(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val productDataManager: ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    private val inventoryDataManager: InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>,
    private val basketDataManager: BasketRepository<BasketOrderDetailBusinessModel>,
    private val syleNexDataManager: SyleNexSource<BasketOrderDetailBusinessModel, BasketProductCountBusinessModel, L2SyleNexResultBusinessModel, L2StoreBasketsResultBusinessModel>,
    private val reviewDataManager: ReviewRepository<ProductQuery, *>,
    private val accountPreferencesDataManager: SettingsSource,
    private val favoritesDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
    private val searchDataManager: StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>,
    internal val stylesDataManager: ProductDataSource2<ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, HomeStylingListBusinessModel>,
    private val devicesDataManager: SessionStateSource,
    private val locationDataManager: SearchRepository,
    private val appsFlyerManager: AnalyticsTracker2,
    private val endpoint: Environment2,
    private val commonPreferencesDataManager: AppPreferencesRx,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    internal val featureFlagsConfiguration: SiteConfig,
    private val resourceProvider: StringProvider,
    private val regionPreferences: RegionStore,
    private val accountPreferences: SettingsStore,
    private val cookieDataManager: CookieDataManager,
    private val stylesDataManagers: ProductRequestFactory<ProductStylingBusinessModel>,
    private val cmsDataManager: CmsRepository<HomeBusinessModelMap, *, CategoryBusinessModel, *, PdpCmsBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), ProductViewModel {

    // Set by trackEvent. Any method that reads it before then throws
    // UninitializedPropertyAccessException.
    internal lateinit var productId: String
    // Set by trackEvent and selectColor. Streams built earlier keep the value they read when they
    // were built.
    var colorCode: String? = null
    // Written only by setSelectedSizes. addFilter reads it to decide whether styling can load
    // right away or must wait.
    private var selectedSize: String? = null
    // Size filters joined with commas when sent, e.g. ["S","M"] becomes "S,M"; when null, null is
    // sent.
    private var sizeFilters: List<String>? = null
    // addFilter sets it when no size is selected yet. setSelectedSizes clears it on its first
    // non-blank size, so the deferred styling request goes out at most once per addFilter.
    private var shouldFetchStock = false
    // Despite its name, it holds the last l2Id passed to searchStoreInventory, so a repeated call
    // for the same non-null l2Id does nothing.
    internal var storeId: String? = null
    // Feature flags that addFilter publishes from remote config. fetchProductFlags,
    // observeAvailability and the recommended-store limit in searchStoreInventory read them.
    private val productInfoSubject: BehaviorSubject<ProductFeatureFlags> = BehaviorSubject.create()
    // True or false as remote config enables back-in-stock, written by addFilter and exposed by
    // observeInStock.
    private val inStockSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    // Signals once for each completed removeProduct and is exposed by observeDeliveryInfo.
    private val cartSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    // Signals when an executeSubscribe stream completes, including after a swallowed error, and
    // when submitUserStyle fails. Exposed by observeStoreStock.
    private val inventoryLoadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    // Exposed by observeHeader.
    val recommendationLoadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    // Signals when the recommended stores for an l2Id come back empty, just before the search
    // falls back to nearest stores. Exposed by observeFilterResults.
    private val emptyStoresSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    // Signals when an executeSubscribe stream is subscribed. observeFooter exposes it directly,
    // and observeLoadingState maps it to true.
    private val loadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    // Exposed by observeStockStatus.
    internal val errorSubject: PublishSubject<Failure.FailureType> = PublishSubject.create()
    // Current store list and how it was chosen. A null value means no list has loaded yet, and
    // searchStoreInventory takes its first-load branch on that.
    private val storeResultsSubject: BehaviorSubject<Pair<List<StoreInventoryItem>, SortOption>> = BehaviorSubject.create()
    // Exposed by observeSortOrder.
    private val storeSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    // Progress of review feedback, written by sendReviewFeedback and exposed by observeUserStyle.
    private val reviewSubject: BehaviorSubject<ReviewState> = BehaviorSubject.create()
    // Exposed by observeShareState.
    private val stockSubject: BehaviorSubject<Pair<String, Boolean>> = BehaviorSubject.create()
    // Carries PDP banners from addFilter and is exposed by observePrice.
    private val eventSubject: PublishSubject<Any> = PublishSubject.create()
    // Holds the nearest-store list subscriptions. dispose clears it, which leaves it usable for
    // later additions.
    internal val searchDisposables: CompositeDisposable = CompositeDisposable()
    // The one store inventory load currently running. It is disposed before each replacement, so a
    // new search cancels the previous load.
    private var storeSearchDisposable: Disposable = Disposable.empty()
    // Exposed by observeRecommendations.
    private val recommendSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    // Signals each completed back-in-stock request and is exposed by observeBackInStock.
    private val backInStockSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    override fun loadProduct(productId: String?): ObservableMap<*, *> {
        // Product suggestions for productId, the first of the three sources combined below.
        val product = productDataManager.getSuggestions(productId)
        val favoriteAll = favoritesDataManager.observeFavoriteAll()
        // Seeded with an empty ProductEntry so combineLatest can emit before the favorite store
        // produces a real value. distinctUntilChanged then drops repeats of equal entries.
        val favorites =
            favoritesDataManager.getFavoriteStore().startWithItem(ProductEntry(0, 0, emptyList())).distinctUntilChanged()
                .map(ResultIdMapper)
        // combineLatest emits only after all three sources have emitted, then again on every
        // change; ProductFavoriteMapper turns each triple into the result.
        return Observables.combineLatest(product, favoriteAll, favorites).map(ProductFavoriteMapper) as ObservableMap<*, *>
    }

    override fun clearCache() {
        // Runs the tutorial-dismiss write as a use case; the name of this method does not describe
        // what it does.
        executeUseCase(commonPreferencesDataManager.dismissTutorial())
    }

    override fun observeReviews(): Observable<ReviewState> {
        // Each feedback update is mapped to a ReviewState by ReviewFeedbackMapper.
        return reviewDataManager.observeFeedbackUpdates().map(ReviewFeedbackMapper)
    }

    override fun submitUserStyle(
        currency: String,
        productName: String,
        productId: String,
        price: Float,
        l2Id: String,
        quantity: Int,
        brand: String?,
        category: String?,
        selectedColor: String?,
        selectedL2: String?,
        communicationCode: String,
        title: String?,
        source: String?,
        requestId: String?,
        itemName: String
    ) {
        // The stored email is read lazily on subscription; a null becomes an empty string so the
        // next step can test it.
        Single.fromCallable { accountPreferences.getEmailAddress().orEmpty() }
            .flatMapCompletable {
                // A blank email is passed as null, e.g. "" or "  " gives null, and any other value
                // is passed as is.
                basketDataManager.addItem(
                    it.takeIf { it.isNotBlank() }, productId, l2Id, communicationCode, quantity, brand,
                    category, selectedColor, selectedL2, title, source,
                    requestId, itemName, true
                )
            }
            .doOnComplete { appsFlyerManager.trackAddToCart(currency, quantity, productName, productId, price) }
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { onFetchStarted() }
            .doOnError {
                // Signals the end of inventory loading even on failure, so observers of
                // observeStoreStock stop waiting.
                inventoryLoadingSubject.onNext(SharedHolder)
                // The failure kind picks the reporting path: an access restriction is reported as
                // its add-to-basket variant, and anything else goes to the general report below.
                val resolutionType = when (FailureMapper.defaultFailureTypeOf(it)) {
                    Failure.FailureType.ACCESS_RESTRICTION -> {
                        executeFailure(
                            Failure(
                                throwable = it,
                                failureType = Failure.FailureType.ACCESS_RESTRICTION_WITH_ADD_TO_BASKET
                            )
                        )
                        // Returns from the error handler alone, so the general report below is
                        // skipped for access restrictions.
                        return@doOnError
                    }

                    else -> Failure.ResolutionType.UNDEFINED
                }
                // Reported with the mapped type, or BASKET when the mapper has none, and with
                // resolution UNDEFINED.
                executeFailure(
                    Failure(
                        throwable = it,
                        failureType = FailureMapper.failureTypeOrDefault(it, Failure.FailureType.BASKET),
                        resolutionType = resolutionType
                    )
                )
            }
            .onErrorComplete()
            .subscribe(
                DispatchRunnable(
                    this,
                    9
                )
            )
            .addTo(disposables)
    }

    override fun setSelectedSizes(size: String?, sizes: List<String>?) {
        // The size and filters are stored even when no request goes out, so a later addFilter can
        // use them.
        selectedSize = size
        sizeFilters = sizes

        // Sends the deferred styling request only for API V1 with store stock enabled, after
        // addFilter has armed shouldFetchStock, and when the new size is not blank. A blank size
        // keeps the request pending.
        if (featureFlagsConfiguration.apiVersion() == ApiVersion.V1
            && featureFlagsConfiguration.isStoreStockEnabled() && shouldFetchStock && selectedSize.isNullOrBlank()
                .not()
        ) {
            // Cleared before the request so later size changes do not send it again.
            shouldFetchStock = false
            executeUseCase(
                stylesDataManagers.productSearch(
                    productId,
                    selectedSize,
                    sizeFilters?.joinToString(",")
                ).onErrorComplete()
            )
        }
    }

    override fun onItemSelected(selection: StoreSelection?) {
        // Does nothing while colorCode is null.
        colorCode?.let {
            executeSubscribe(
                productDataManager.updateStoreStock(
                    productId,
                    it,
                    selection?.storeId ?: return
                ).subscribeOn(subscribeOnScheduler)
            )
        }
    }

    override fun setProductSku(productId: String) {
        // Stores the id that getProductId later returns.
        accountPreferences.setLastProductId(productId)
    }

    override fun observeNetworkState(): Observable<Boolean> {
        // Returns the tutorial-shown preference stream, not a network state.
        return commonPreferencesDataManager.observeTutorialShown()
    }

    override fun observeFavorite(): Observable<Boolean> {
        // Returns the onboarding-completed preference as a single-item stream.
        return commonPreferencesDataManager.fetchOnboardingCompleted().toObservable()
    }

    override fun onScreenClosed() {
        executeUseCase(commonPreferencesDataManager.setOnboardingCompleted())
    }

    override fun sendRecommendationRequest(recommendationRequest: ProductViewModel.RecommendationRequest) {
        // defer rebuilds the whole chain on each subscription, so a retry reads the tracking id
        // and session again.
        executeUseCaseWithResolution(
            Completable.defer {
                // The recommendations of this screen for the device and session of the member.
                Single.zip(devicesDataManager.observeErrors(), accountPreferencesDataManager.getSessionFlow()) { t, u -> Pair(t, u) }
                    .flatMapCompletable { (trackingId, sub) ->
                        productDataManager.searchProducts(
                            recommendationRequest.screen, trackingId, sub, recommendationRequest.eventId,
                            recommendationRequest.scheme, recommendationRequest.itemIds, recommendationRequest.gender, null,
                            recommendationRequest.limit, isDiscountFilter = recommendationRequest.isDiscountFilter,
                            screenType = recommendationRequest.screenType, isNewFilter = recommendationRequest.isNewFilter,
                            searchSetting = commonPreferencesDataManager.getSearchSetting(),
                            isLimitedOffer = recommendationRequest.isLimitedOffer
                        )
                    }
            },
            Failure.ResolutionType.RETRY
        ) {
            // On retry the same request is sent again, which starts a fresh deferred chain.
            sendRecommendationRequest(recommendationRequest)
        }
    }

    /**
     * Subscribes to a store inventory request, reporting its progress and swallowing its errors.
     */
    fun executeSubscribe(completable: Completable): Disposable {
        // The returned Disposable is not added to any container here. Callers either keep it, as
        // storeSearchDisposable does, or add it themselves.
        return completable
            .doOnSubscribe { loadingSubject.onNext(SharedHolder) }
            .doOnError(InventoryErrorConsumer(this))
            .onErrorComplete()
            .subscribeBy(onComplete = { inventoryLoadingSubject.onNext(SharedHolder) })
    }

    override fun addFilter(renleRiaFilter: SelectedFilters) {
        // If remote config fails, an all-default RemoteConfigBusinessModel is used, so the product
        // still loads with default flags.
        val completable = remoteConfigDataManager.getRemoteConfig()
            .onErrorReturnItem(RemoteConfigBusinessModel())
            .subscribeOn(subscribeOnScheduler)
            .flatMapCompletable {
                // Flags are published before the banner, next-model and detail requests start, so
                // code that reads productInfoSubject.value afterwards sees them.
                productInfoSubject.onNext(
                    ProductFeatureFlags(
                        it.pdpVideoEnabled,
                        it.recommendStoreMaxNumber,
                        it.mySizeAssistTooltipEnabled,
                        it.pdpOrderAndPickEnable,
                        it.nextModelEnabled,
                        it.isPdpSizeChartEnabled,
                        it.isPdpMySizeAssistEnabled,
                        it.isPdpBackInStockEnabled,
                        it.pdpShowProductIdAtBottomOnImage
                    )
                )
                // Publishes the back-in-stock flag as its own boolean for observeInStock.
                if (it.isPdpBackInStockEnabled) {
                    inStockSubject.onNext(true)
                } else {
                    inStockSubject.onNext(false)
                }
                // The banner is requested only when remote config enables the L3 banner. The
                // banners go to observePrice through eventSubject.
                if (it.l3BannerEnabled) {
                    productDataManager.getPdpBanner(productId)
                        .subscribeBy(onNext = { banner -> eventSubject.onNext(banner) })
                        .addTo(disposables)
                }
                // These subscriptions run apart from the returned Completable, so their errors do
                // not trigger the retry of this method.
                productDataManager.getProductOptions(productId)
                    .subscribeBy(onNext = { next ->
                        // The next-model products, searched under the key observeMessages reads.
                        if (next.nextModel.isNotEmpty()) {
                            // productIds repeats each model id once per price group so that it
                            // lines up with priceGroups, e.g. model A with groups g1 and g2 gives
                            // ids "A,A" and groups "g1,g2". The search uses 1 and 0 for the two
                            // numbers passed after the key.
                            searchDataManager.searchProducts("key_next_model_product-$productId", 1, 0,
                                productIds = next.nextModel.flatMap { model -> model.priceGroups.map { model.id } }.joinToString(","),
                                priceGroups = next.nextModel.flatMap { it.priceGroups }.joinToString(","))
                                .subscribeOn(subscribeOnScheduler).onErrorComplete().subscribe().addTo(disposables)
                        }
                    })
                    .addTo(disposables)
                // The detail refresh is the Completable whose completion runs doOnComplete and
                // whose failure offers a retry.
                productDataManager
                    .refreshStoreProduct(
                        productId,
                        colorCode,
                        commonPreferencesDataManager.getPreferredLanguageTag(),
                        true
                    )
            }
            .doOnComplete {
                // With the detail loaded: the first reviews and the stock of the product; the styling
                // waits for a selected size (setSelectedSizes) unless one is selected already.
                reviewDataManager.fetchReviews(productId, 2, 0, true).onErrorComplete().executeUseCase()
                // Inventory is fetched for all stores, since the store argument is null, and for
                // the current colorCode.
                inventoryDataManager.fetchInventory(null, productId, colorCode, true).executeUseCase()
                // With no size selected, the styling request waits for setSelectedSizes, e.g.
                // selectedSize null sets the flag and sends nothing here.
                shouldFetchStock = selectedSize.isNullOrBlank()
                if (!shouldFetchStock) {
                    // A size is already selected, so styling loads now with the current filters.
                    stylesDataManagers.productSearch(productId, selectedSize, sizeFilters?.joinToString(","))
                        .onErrorComplete().executeUseCase()
                }
            }
        executeUseCaseWithResolution(completable, Failure.ResolutionType.RETRY) {
            // The retry re-runs the whole method, including the remote config read and the flag
            // publication.
            addFilter(renleRiaFilter)
        }
    }

    override fun removeFilter(filter: SelectedFilters) {
        // Loads styles for productId, with gender and height unit converted by RenleRiaApiMapper
        // and the model height range passed as min and max.
        executeUseCase(
            stylesDataManager.fetchProductsDefault(
                productId,
                RenleRiaApiMapper.toApiGender(filter.gender),
                filter.modelHeight.minHeight,
                filter.modelHeight.maxHeight,
                RenleRiaApiMapper.toApiUnit(filter.modelHeight.unit)
            )
        )
    }

    override fun onResume() {
        // After onErrorComplete, the DispatchRunnable runs whether or not the CMS fetch failed.
        cmsDataManager.refreshPdpInfo()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { onFetchStarted() }
            .doOnError { onFetchFailed() }
            .onErrorComplete()
            .subscribe(
                DispatchRunnable(
                    this,
                    12
                )
            )
            .addTo(disposables)
    }

    // Returns the product id last stored by setProductSku, or an empty string when none is stored.
    override fun getProductId(): String = accountPreferences.lastProductId ?: ""

    /**
     * capability to stop all the live subscriptions
     */
    override fun dispose() {
        // Base disposal runs first, then the store search containers. clear keeps
        // searchDisposables usable, while storeSearchDisposable is replaced on the next search.
        super.dispose()
        searchDisposables.clear()
        storeSearchDisposable.dispose()
    }

    // The feature flags published by addFilter; being a BehaviorSubject, it replays the latest
    // flags to new observers.
    override fun observeAvailability(): ObservableHide<*> = productInfoSubject.hide() as ObservableHide<*>

    override fun observeRenleRiaResult(): Observable<ProductRenleRiaBusinessModel> {
        // Reads productId when called, so trackEvent must run first.
        return stylesDataManager.fetchStock(productId)
    }

    // Returns the stored estimation token stream from app preferences.
    override fun observeSizeRecommendation(): Observable<String> = commonPreferencesDataManager.fetchBratavioEstimationToken()

    override fun observeAlerts(): ObservableMap<*, *> {
        // Store list updates converted by StoreListMapper, with work on the subscribe scheduler
        // and delivery on the observe scheduler.
        return searchDataManager.loadStoreList()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map(StoreListMapper) as ObservableMap<*, *>
    }

    // Same mapping as observeAlerts, but fed by getStoreList instead of loadStoreList.
    override fun observeErrors(): ObservableMap<*, *> = searchDataManager.getStoreList()
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)
        .map(StoreListMapper) as ObservableMap<*, *>

    // Reads productId and colorCode when called, so trackEvent must come first. Later color
    // changes are not picked up by an existing stream.
    override fun observeCartState(): Observable<ProductBusinessModel> = Observable.combineLatest(
        productDataManager.loadProductDetail(productId, colorCode)
            .map(ProductStateMapper(this)),
        inventoryDataManager.observeInventory(productId, colorCode)
            .map { Pair(it as InventoryL2sBusinessModel, true) }
            .startWithItem(Pair(InventoryL2sBusinessModel(emptyMap()), false)),
        reviewDataManager.observeReviews(productId)
            .startWithItem(ProductQuery(emptyList(), 0, null))
            .distinctUntilChanged(),
        favoritesDataManager.getFavoriteStore().startWithItem(ProductEntry(0, 0, emptyList())).distinctUntilChanged()
            .map { it.items },
        favoritesDataManager.observeFavoriteAll(),
        Function5 { product: ProductBusinessModel,
                    inventoryPair: Pair<InventoryL2sBusinessModel, Boolean>,
                    review: ProductQuery,
                    favorites: List<CartLine>,
                    favoriteL2Ids: FavoriteAllBusinessModel ->
            val (storeInventory, isInventoryLoaded) = inventoryPair

            // Every SKU is rebuilt. Stock comes from the inventory entry for its l2Id, and a SKU
            // with no entry gets 0, no back-in-stock and OUT_OF_STOCK. A null skus list stays
            // null.
            val updatedSkus = product.skus?.toMutableList()?.apply {
                forEachIndexed { index, sku ->
                    val isFavorite = included(favorites, favoriteL2Ids, sku.l2Id, sku.isFavorite)
                    val localSkuStock = storeInventory.inventoryItems[sku.l2Id]
                    set(
                        index, sku.copy(
                            stockQuantity = localSkuStock?.stockQuantity ?: 0,
                            isFavorite = isFavorite,
                            backInStockAvailable = localSkuStock?.backInStockAvailable ?: false,
                            stockStatus = localSkuStock?.stockStatus ?: StockStatus2.OUT_OF_STOCK,
                            arrivalDescription = localSkuStock?.arrivalDescription
                        )
                    )
                }
            }

            // Reviews are replaced by the latest review items, and the inventory flag tells
            // whether the store inventory has arrived yet.
            product.copy(
                skus = updatedSkus,
                reviewItems = review.items,
                isFetchedInventories = isInventoryLoaded
            )
        }
    )

    override fun addToBasket(
        productId: String,
        productName: String,
        l1id: String,
        colorCode: String,
        size: String?,
        color: String?,
        requestId: String?
    ): Completable = favoritesDataManager
        .addFavoriteProduct(
            l1id,
            colorCode,
            size,
            color,
            requestId,
            false
        )
        .doOnComplete {
            // Tracked only after the favorite add completes. Errors are swallowed afterwards, so
            // callers always see completion.
            appsFlyerManager.trackWishListAdd(
                productId,
                productName,
            )
        }
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .onErrorComplete()

    override fun updateBasketItem(
        l1id: String,
        colorCode: String,
        size: String?,
        color: String?,
        requestId: String?
    ): Completable = favoritesDataManager.removeFavoriteProduct(
        l1id,
        colorCode,
        size,
        color,
        requestId
    )
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .onErrorComplete()

    override fun observeColorSwatches(): Observable<Pair<List<StoreInventoryItem>, SortOption>> {
        // Only the inventory half of each pair is used below, and the first element is ignored.
        val storeInventory = inventoryDataManager.observeStoreInventoryUpdates()
            .map { @Suppress("UNCHECKED_CAST") (it as Pair<String, InventoryStoresBusinessModel>) }
        // Emits each time the store list or the store inventory changes, once both have emitted.
        val withInventory = Observables.combineLatest(storeResultsSubject, storeInventory)
            .flatMap(FlatMapAdapter { (storeResult, inventoryPair) ->
                val inventory = inventoryPair.second
                val (items, storeType) = storeResult
                // Stores without an inventory entry are dropped, and the rest take the label
                // texts, icons and purchase flag of their stock status.
                Pair(items.mapNotNull { item ->
                    inventory.storesStockItems[item.storeId]?.let { store ->
                        val label = store.stockStatus
                        item.copy(
                            subTitle = label.stockTextResId,
                            icon = label.stockImageResId,
                            storeInvPurchaseAvailable = store.storeInvPurchaseAvailable
                        )
                    }
                }, storeType)
            })
        // Emits on every store list, without waiting for inventory, and fills in a placeholder
        // label wherever one is missing.
        val withStockLabel = storeResultsSubject
            .flatMap(FlatMapAdapter { (items, storeType) ->
                Pair(items.map { item ->
                    if (item.subTitle != null) return@map item
                    // Recommended stores show UNKNOWN, and any other list shows NG_PRODUCT.
                    val label = if (storeType == SortOption.RECOMMEND) StockStatus3.UNKNOWN else StockStatus3.NG_PRODUCT
                    item.copy(
                        subTitle = label.stockTextResId,
                        icon = label.stockImageResId
                    )
                }, storeType)
            })
        // Both streams reach the observer. Each list arrives first with placeholder labels and
        // again once inventory is joined.
        return Observable.merge(withInventory, withStockLabel)
    }

    override fun observeSortOrder(): Observable<Boolean> = storeSubject.hide()

    /**
     * Loads store inventory for [l2Id]; while no store list is loaded yet, the list is
     * fetched from the recommended or the nearest stores depending on [storeType].
     */
    override fun searchStoreInventory(
        l2Id: String?,
        skuFilters: List<String>,
        storeCode: String?,
        storeType: SortOption
    ) {
        // A repeated call for the same l2Id returns early. A null l2Id never matches here, so it
        // goes on and clears storeId.
        if (l2Id != null && l2Id == storeId) return
        storeId = l2Id
        with(storeResultsSubject) {
            // No store list yet, so a list must be built first; otherwise only the inventory for
            // the current list is reloaded.
            if (value == null) {
                when (storeType) {
                    SortOption.RECOMMEND -> {
                        // Recommended stores need an l2Id, so a null l2Id stops here with storeId
                        // already cleared.
                        if (l2Id == null) return
                        searchDataManager.getStoreStock(l2Id)
                            .subscribeBy(onNext = { result: SearchRecommendedStoresBusinessModel ->
                                if (result.storesView.isEmpty()) {
                                    // With no recommended stores, observers are told, and the
                                    // search falls back to the nearest stores.
                                    emptyStoresSubject.onNext(SharedHolder)
                                    // Reset so the recursive call is not stopped by the same-l2Id
                                    // check on the first line of this method.
                                    storeId = null
                                    searchStoreInventory(l2Id, skuFilters, storeCode, SortOption.NEAREST)
                                } else {
                                    // Any earlier inventory load is cancelled before the new one
                                    // is started.
                                    storeSearchDisposable.dispose()
                                    // firstElement takes the list the subject already holds, or
                                    // the list emitted just below. The loader then fetches
                                    // inventory for those stores.
                                    storeSearchDisposable = executeSubscribe(
                                        firstElement()
                                            .flatMapCompletable(
                                                storeInventoryLoader(
                                                    l2Id, skuFilters,
                                                    storeCode
                                                )
                                            )
                                            .subscribeOn(subscribeOnScheduler)
                                    )
                                    // The count of stores comes from the recommended-store maximum
                                    // in the flags, e.g. 10 stores with a maximum of 3 keep the
                                    // first 3. Without published flags the limit is 0, and the
                                    // list is empty.
                                    onNext(
                                        Pair(
                                            result.storesView
                                                .take(productInfoSubject.value?.recommendStoreMaxNumber ?: 0)
                                                .map {
                                                    StoreInventoryItem(
                                                        it.storeId,
                                                        it.storeName,
                                                        null,
                                                        null,
                                                        null, null, null, g1ImsStoreId6 = it.g1ImsStoreId6,
                                                        displayedStoreType = SortOption.RECOMMEND
                                                    )
                                                },
                                            SortOption.RECOMMEND
                                        )
                                    )
                                }
                            })
                            .addTo(disposables)
                        // The store fetch starts after the subscription above is in place. It uses
                        // a limit of 5 and passes true as its last argument.
                        executeUseCase(
                            searchDataManager.fetchStores(5, l2Id, null, true)
                                .subscribeOn(subscribeOnScheduler)
                        )
                    }

                    SortOption.NEAREST -> {
                        // The nearest store list goes into searchDisposables, so dispose clears it
                        // together with the other search subscriptions.
                        searchDataManager.getStoreByCode(l2Id)
                            .subscribeBy(onNext = { result: SearchStoreBusinessModel ->
                                onNext(
                                    Pair(
                                        result.allStores.map {
                                            // Nearest stores carry their stock label, icon,
                                            // distance and purchase flag, so observeColorSwatches
                                            // leaves their labels as they are.
                                            StoreInventoryItem(
                                                it.storeId.toString(),
                                                it.storeName.orEmpty(),
                                                it.stockStatus?.stockTextResId,
                                                it.stockStatus?.stockImageResId,
                                                it.distance,
                                                null,
                                                it.storeInvPurchaseAvailable,
                                                it.g1ImsStoreId6,
                                                SortOption.NEAREST
                                            )
                                        },
                                        SortOption.NEAREST
                                    )
                                )
                            })
                            .addTo(searchDisposables)

                        // Cast to Any so the location can race the timeout value in ambWith.
                        val location = locationDataManager.observeLocation().cast(Any::class.java)
                        // Whichever comes first wins: a location, or the timer's value after 5
                        // seconds. A location error is handled and then ends the stream empty, so
                        // no store search runs.
                        executeSubscribe(
                            location
                                .ambWith(
                                    Observable.timer(5L, TimeUnit.SECONDS)
                                        .map(LocationTimeoutMapper.instance)
                                )
                                .doOnError(LocationErrorHandler<Any>(this@ProductDetailViewModel))
                                .onErrorComplete()
                                .firstElement()
                                .flatMapCompletable(
                                    { (it as Pair<*, *>).let { (lat, lon) -> searchDataManager.searchStoresFull(l2Id.orEmpty(), lat = "$lat", lon = "$lon", limit = 5, offset = 0, locale = l2Id) }
                                        .andThen(firstElement().flatMapCompletable(storeInventoryLoader(l2Id, skuFilters, storeCode))) }
                                )
                                .subscribeOn(subscribeOnScheduler)
                        ).addTo(disposables)
                    }

                    else -> {}
                }
            } else {
                // A list is already loaded, so only the inventory for the new l2Id is fetched.
                if (l2Id == null) return
                // The running inventory load is cancelled so results for an older l2Id do not
                // arrive after the new ones.
                storeSearchDisposable.dispose()
                storeSearchDisposable = executeSubscribe(
                    firstElement()
                        .flatMapCompletable(
                            storeInventoryLoader(l2Id, skuFilters, storeCode)
                        )
                        .subscribeOn(subscribeOnScheduler)
                )
            }
        }
    }

    /**
     * Resolves the favorite state of an L2 from the favorite list and the locally known favorite L2 ids.
     * Without local favorite ids, [isFavorite] is returned unchanged.
     */
    fun included(
        list: List<CartLine>,
        favoriteL2Ids: FavoriteAllBusinessModel,
        l2Id: String?,
        isFavorite: Boolean
    ): Boolean {
        // Without local favorite ids the caller's flag is kept. With them, either source being
        // favorite is enough.
        val l2Ids = favoriteL2Ids.l2Ids
        return if (l2Ids != null) {
            // Only a non-removed entry for the same l2Id counts, using its favorite flag. No such
            // entry gives false, e.g. a removed favorite entry with the l2Id in the local ids
            // still gives true.
            val apiAvailable = list.find {
                l2Id == it.l2Id && it.isRemoved.not()
            }?.let { it.isFavorite }
                ?: false
            val localCacheAvailable = l2Ids.contains(l2Id)

            apiAvailable || localCacheAvailable
        } else {
            isFavorite
        }
    }

    override fun updateQuantity(url: String, value: String): Completable =
        cookieDataManager.setCookie(url, value)

    override fun observeRecommendations(): ObservableHide<*> = recommendSubject.hide() as ObservableHide<*>

    override fun trackEvent(productId: String, colorCode: String?) {
        // Must run before any method that reads productId, since the property is lateinit.
        this.productId = productId
        this.colorCode = colorCode
    }

    override fun observeWishlist(): ObservableMap<*, *> =
        getColorSwatchProduct(ProductNavigationType.COLLECTION) as ObservableMap<*, *>

    override fun observeMessages(): ObservableMap<*, *> =
        getColorSwatchProduct(ProductNavigationType.NEXT) as ObservableMap<*, *>

    fun getColorSwatchProduct(productNavigationType: ProductNavigationType): Observable<ProductListBusinessModel> {
        val key = when (productNavigationType) {
            // The key is built from the current productId, e.g. "P1" gives
            // "key_collection_model_product-P1".
            ProductNavigationType.COLLECTION -> "key_collection_model_product-$productId"
            ProductNavigationType.NEXT -> "key_next_model_product-$productId"
        }
        // combineLatest emits once each source has emitted, then on every new item from any
        // source. The favorite store's seed item lets it emit before the favorite store does.
        return Observables.combineLatest(
            searchDataManager.getProductDetail(key),
            favoritesDataManager.observeFavoriteAll(),
            favoritesDataManager.getFavoriteStore()
                .startWithItem(ProductEntry(0, 0, emptyList()))
                .distinctUntilChanged()
                .map(ResultIdMapper)
        )
            .map(ProductFavoriteMapper)
    }

    // Styling details for productId, converted by StylingMapper.
    override fun observeStyleHints(): ObservableMap<*, *> = stylesDataManagers
        .productDetails(productId)
        .map(StylingMapper) as ObservableMap<*, *>

    override fun observeStoreStock(): ObservableHide<*> = inventoryLoadingSubject.hide() as ObservableHide<*>

    override fun observeFilterResults(): ObservableHide<*> = emptyStoresSubject.hide() as ObservableHide<*>

    override fun observeShareState(): ObservableHide<*> = stockSubject.hide() as ObservableHide<*>

    override fun observeUserStyle(): ObservableHide<*> = reviewSubject.hide() as ObservableHide<*>

    override fun observeStockStatus(): ObservableHide<*> = errorSubject.hide() as ObservableHide<*>

    override fun observeHeader(): ObservableHide<*> = recommendationLoadingSubject.hide() as ObservableHide<*>

    fun removeProduct(productId: String) {
        // Signals cartSubject only after the deletion succeeds. A failure is left to
        // executeUseCase.
        executeUseCase(
            basketDataManager.deleteProduct(productId)
                .doOnComplete { cartSubject.onNext(SharedHolder) }
        )
    }

    // Gives the flags already published, or waits for addFilter to publish them.
    fun fetchProductFlags(): Single<ProductFeatureFlags> = productInfoSubject
        .firstOrError()

    // Each basket change stores that basket id.
    override fun observeBasketSummary(): Observable<BasketOrderDetailBusinessModel> {
        // Each save is a separate fire-and-forget subscription added to disposables and does not
        // change the emitted basket.
        return basketDataManager.observeBasketChanges()
            .doOnNext { basketOrderDetailBusinessModel ->
                Completable.fromAction { accountPreferences.saveBasketId(basketOrderDetailBusinessModel.basketId) }
                    .subscribe()
                    .addTo(disposables)
            }
    }

    override fun sendReviewFeedback(
        reviewId: Int,
        count: Int,
        feedbackType: ReviewReaction
    ): Completable = reviewDataManager.submitFeedback(
        reviewId.toString(),
        count,
        when (feedbackType) {
            ReviewReaction.REPORT_ABUSE -> FeedbackType.REPORT_ABUSE
            ReviewReaction.LIKE -> FeedbackType.LIKE
        },
        true
    )
        .doOnSubscribe { reviewSubject.onNext(ReviewState(reviewId.toString(), feedbackType.name, ReviewState.Status.SENDING)) }
        .doOnComplete { reviewSubject.onNext(ReviewState(reviewId.toString(), feedbackType.name, ReviewState.Status.SENT)) }
        .doOnError {
            // FAILED is published before the failure is handled. The stream then completes, so
            // callers see completion and read the outcome from reviewSubject.
            reviewSubject.onNext(ReviewState(reviewId.toString(), feedbackType.name, ReviewState.Status.FAILED))
            handleFailure(Failure(throwable = it, failureType = FailureMapper.defaultFailureTypeOf(it)))
        }
        .onErrorComplete()
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    override fun setPreferences(show: Boolean) {
        // Saves the preference as a use case, and observeGuideShown reads it back.
        executeUseCase(commonPreferencesDataManager.saveShowStoreInventoryPurchaseInformation(show))
    }

    override fun observeGuideShown(): Observable<Boolean> = commonPreferencesDataManager.fetchShowStoreInventoryPurchaseInformation()

    override fun notifyBackInStock(bis: BackInStock) {
        // Requests back-in-stock for the item, passing true as the second argument.
        favoritesDataManager.fetchBackInStock(
            bis,
            true
        )
            .doOnSubscribe { onFetchStarted() }
            .doOnTerminate { markOffline() }
            .doOnComplete { backInStockSubject.onNext(SharedHolder) }
            .doOnError {
                // The failure type comes from the default mapping of the error, with no resolution
                // given.
                val data =
                    Failure(
                        throwable = it,
                        failureType = FailureMapper.defaultFailureTypeOf(
                            it
                        )
                    )
                executeFailure(data)
            }
            .onErrorComplete()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe()
            .addTo(disposables)
    }

    override fun observeBackInStock(): ObservableHide<*> = backInStockSubject.hide() as ObservableHide<*>

    override fun observeDeliveryInfo(): ObservableHide<*> = cartSubject.hide() as ObservableHide<*>

    override fun observeInStock(): Observable<Boolean> = inStockSubject.hide()

    // A failing CMS stream ends quietly without an error.
    override fun observeSizeChart(): Observable<PdpCmsBusinessModel> = cmsDataManager.observePdpCms().onErrorComplete()

    override fun observeFooter(): ObservableHide<*> = loadingSubject.hide() as ObservableHide<*>

    override fun observeProductInfo(): Observable<ProductStyleBookBusinessModel> {
        // When style book is disabled, one empty style book is emitted, so observers still get a
        // value.
        return if (featureFlagsConfiguration.isStyleBookEnabled()) stylesDataManager.fetchInfo(
            productId
        ) else Observable.just(ProductStyleBookBusinessModel(emptyList()))
    }

    // The l1 id and top categories of the product shown, as updateCategories last set them.
    private var l1Id: String? = null
    // Written by updateCategories only.
    private var topCategories: List<String>? = null

    override fun updateCategories(l1Id: String?, topCategories: List<String>?) {
        this.l1Id = l1Id
        this.topCategories = topCategories
    }

    override fun selectColor(colorCode: String) {
        this.colorCode = colorCode
    }

    override fun setLoading(isLoading: Boolean) {
        // True calls markOnline and false calls markOffline.
        if (isLoading) markOnline() else markOffline()
    }

    // The product's name, once per product update.
    override fun observeTitle(): Observable<String> = observeCartState().map { it.name.orEmpty() }

    // The PDP banners of the product, as addFilter loads them.
    override fun observePrice(): ObservableHide<*> = eventSubject.hide() as ObservableHide<*>

    // A true for each start of a store inventory load.
    override fun observeLoadingState(): ObservableMap<*, *> = loadingSubject.map { true } as ObservableMap<*, *>

    /**
     * Loads the inventory of [l2Id] in the stores of a store list; a list without store ids, or no
     * l2Id, loads nothing.
     */
    private fun storeInventoryLoader(l2Id: String?, skuFilters: List<String>, storeCode: String?) =
        Function<Pair<List<StoreInventoryItem>, SortOption>, Completable> { (items, _) ->
            val storeIds = items.filter { it.storeId.isNotEmpty() }.joinToString(",") { it.storeId }
            // Only stores with non-empty ids are requested, e.g. ids "A", "" and "B" give "A,B". A
            // missing l2Id or no usable ids completes at once, and a null colorCode is sent as an
            // empty string.
            if (l2Id == null || storeIds.isEmpty()) Completable.complete()
            else inventoryDataManager.fetchStoreInventoryDefault(l2Id, storeCode, productId, colorCode.orEmpty(), skuFilters, storeIds)
        }
}
