package app.product5

import account.linkage.CookieDataManager
import app.favorites.ActionRunnable
import app.actions.DeferredAction
import app.analytics.AnalyticsTracker2
import app.backinstock.BackInStockCompleteAction
import app.backinstock.BackInStockTerminateAction
import basket.BasketRepository
import app.basket.BasketProductCountBusinessModel
import app.basket.L2SyleNexResultBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.FailureMapper
import app.catalogue.SortOption
import app.catalogue.StockLabel
import app.catalogue.StockStatus
import app.catalogue.StringProvider
import app.catalogue.item.HomeBusinessModelMap
import app.cms.CmsRepository
import app.cms.DispatchRunnable
import app.cms.model.CmsPageBusinessModel
import app.model.PdpCmsBusinessModel
import app.cms.model.RemoteConfigModel
import app.config.ApiVersion
import app.config.NetworkMonitor
import app.config.SharedHolder
import app.config.SiteConfig
import app.data.search.StoreSearchApi
import app.device.data.SessionStateSource
import app.environment.Environment2
import app.favorite.FavoriteCompleteAction
import app.favorite.FavoriteRepository
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import app.inventory.InventoryL2sBusinessModel
import app.inventory.InventoryStoresBusinessModel
import app.inventory.store.InventoryRepository
import app.location.LocationDataManager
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
import app.productinfo.FilterState
import app.productinfo.OrderSummaries
import app.productinfo.ProductSearchResult
import app.productlist.ProductListBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import app.review.ReviewRepository
import app.review.model.ProductQuery
import app.review.model.ProductQueryResult
import app.review.model.ReviewState
import app.rx.FlatMapAdapter
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import app.stock.StoreListBusinessModel
import app.store3.StoreSelection
import app.sylenex.SyleNexSource
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import app.tracking.FavoriteAddedAction
import barcode.reader.BarcodeReaderBusinessModel
import basket.purchase.PurchaseTrackingTask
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

class ProductDetailViewModel(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkMonitor,
    private val productDataManager: ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductSearchResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    private val inventoryDataManager: InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>,
    private val basketDataManager: BasketRepository<BasketOrderDetailBusinessModel>,
    private val syleNexDataManager: SyleNexSource<BasketOrderDetailBusinessModel, BasketProductCountBusinessModel, L2SyleNexResultBusinessModel, L2StoreBasketsResultBusinessModel>,
    private val reviewDataManager: ReviewRepository<ProductQuery, ProductQueryResult>,
    private val accountPreferencesDataManager: SettingsSource,
    private val favoritesDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
    private val searchDataManager: StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>,
    private val stylesDataManager: ProductDataSource2<ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, HomeStylingListBusinessModel>,
    private val devicesDataManager: SessionStateSource,
    private val locationDataManager: LocationDataManager,
    private val appsFlyerManager: AnalyticsTracker2,
    private val endpoint: Environment2,
    private val commonPreferencesDataManager: AppPreferencesRx,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    private val featureFlagsConfiguration: SiteConfig,
    private val resourceProvider: StringProvider,
    private val regionPreferences: RegionStore,
    private val accountPreferences: SettingsStore,
    private val cookieDataManager: CookieDataManager,
    private val stylesDataManagers: ProductRequestFactory<ProductStylingBusinessModel>,
    private val cmsDataManager: CmsRepository<HomeBusinessModelMap, RemoteConfigModel, CategoryBusinessModel, CmsPageBusinessModel, PdpCmsBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), ProductViewModel {

    // Set by setProduct. Any method that reads it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var productId: String
    var colorCode: String? = null
    private var selectedSize: String? = null
    private var sizeFilters: List<String>? = null
    private var shouldFetchStock = false
    // The last l2Id passed to searchStoreInventory, used to skip repeated searches.
    private var storeId: String? = null
    private val productInfoSubject: BehaviorSubject<ProductFeatureFlags> = BehaviorSubject.create()
    private val inStockSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val cartSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    private val inventoryLoadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    private val recommendationLoadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    private val emptyStoresSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    private val loadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    private val errorSubject: PublishSubject<Failure.FailureType> = PublishSubject.create()
    // A null value means no store list has been loaded yet. searchStoreInventory branches on this.
    private val storeResultsSubject: BehaviorSubject<Pair<List<StoreInventoryItem>, SortOption>> = BehaviorSubject.create()
    private val storeSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val reviewSubject: BehaviorSubject<ReviewState> = BehaviorSubject.create()
    private val stockSubject: BehaviorSubject<Pair<String, Boolean>> = BehaviorSubject.create()
    private val eventSubject: PublishSubject<Any> = PublishSubject.create()
    // Holds the nearest-store observers. It is cleared on dispose, which leaves it reusable.
    private val searchDisposables: CompositeDisposable = CompositeDisposable()
    // Replaced on every inventory load. The previous load is disposed first, so only one runs at a
    // time.
    private var storeSearchDisposable: Disposable = Disposable.empty()
    private val recommendSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    private val backInStockSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    override fun fetchProducts(productId: String?): Observable<Triple<ProductBusinessModel, List<ProductEntry>, ProductPickupBusinessModel>> {
        val product = productDataManager.getSuggestions(productId)
        val favoriteAll = favoritesDataManager.observeFavoriteAll()
        // Seeded so combineLatest can emit before the favorite store emits. Equal consecutive
        // entries are dropped.
        val favorites =
            favoritesDataManager.getFavoriteStore().startWithItem(ProductEntry(0, 0, emptyList())).distinctUntilChanged()
                .map(FavoriteListMapper)
        // Emits only once the product and both favorite streams have each emitted.
        return Observables.combineLatest(product, favoriteAll, favorites).map(ProductFavoriteMapper)
    }

    override fun dismissTutorial() {
        executeUseCase(commonPreferencesDataManager.dismissTutorial())
    }

    override fun observeColorSwatches(): Observable<ReviewState> {
        return reviewDataManager.observeReviews().map(ReviewFeedbackMapper)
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
        // A blank email address is passed on as null.
        accountPreferencesDataManager.emailAddress
            .flatMapCompletable {
                basketDataManager.addItem(
                    it.takeIf { it.isNotBlank() }, productId, l2Id, communicationCode, quantity, brand,
                    category, selectedColor, selectedL2, title, source,
                    requestId, itemName
                )
            }
            .doOnComplete(PurchaseTrackingTask(this, currency, quantity, productName, productId, price, 1))
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { onFetchStarted() }
            .doOnError {
                // Emitted on failure only.
                inventoryLoadingSubject.onNext(SharedHolder)
                val resolutionType = when (FailureMapper.defaultFailureTypeOf(it)) {
                    // An access restriction is reported as its own add-to-basket failure type, not
                    // as a basket failure.
                    Failure.FailureType.ACCESS_RESTRICTION -> {
                        executeFailure(
                            Failure(
                                throwable = it,
                                failureType = Failure.FailureType.ACCESS_RESTRICTION_WITH_ADD_TO_BASKET
                            )
                        )
                        // Leaves the handler so the generic basket failure below is not reported
                        // as well.
                        return@doOnError
                    }

                    else -> Failure.ResolutionType.UNDEFINED
                }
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
        selectedSize = size
        sizeFilters = sizes

        // Runs only on API V1 with store stock enabled, a pending fetch and a non-blank selected
        // size.
        if (featureFlagsConfiguration.apiVersion() == ApiVersion.V1
            && featureFlagsConfiguration.isStoreStockEnabled() && shouldFetchStock && selectedSize.isNullOrBlank()
                .not()
        ) {
            // Cleared before the request so later size changes do not fetch styling again until
            // the flag is set once more.
            shouldFetchStock = false
            executeUseCase(
                stylesDataManagers.fetchStyling(
                    productId,
                    selectedSize,
                    sizeFilters?.joinToString(",")
                ).onErrorComplete()
            )
        }
    }

    override fun onItemSelected(selection: StoreSelection?) {
        // Without a color code no stock update is made.
        colorCode?.let {
            executeSubscribe(
                inventoryDataManager.updateStoreStock(
                    productId,
                    it,
                    selection?.storeId
                ).subscribeOn(subscribeOnScheduler)
            )
        }
    }

    override fun set(productId: String) {
        accountPreferences.setProductId(productId)
    }

    override fun observeTutorialShown(): Observable<Boolean> {
        return commonPreferencesDataManager.observeTutorialShown()
    }

    override fun observeOnboardingShown(): Observable<Boolean> {
        return commonPreferencesDataManager.observeOnboardingShown()
    }

    override fun dismissOnboarding() {
        executeUseCase(commonPreferencesDataManager.dismissOnboarding())
    }

    override fun fetchRecommendations(recommendationRequest: ProductViewModel.RecommendationRequest) {
        // The retry calls this method again with the same request. defer builds the work anew on
        // each subscription.
        executeWithRetryAndConfirmDialog(
            Completable.defer(RecommendationCompletableSupplier(this, recommendationRequest)),
            Failure.ResolutionType.RETRY
        ) {
            fetchRecommendations(recommendationRequest)
        }
    }

    /**
     * Subscribes to a store inventory request, reporting its progress and swallowing its errors.
     */
    fun executeSubscribe(completable: Completable): Disposable {
        // Errors go to the error consumer and then become completion, so the returned subscription
        // never receives an error.
        return completable
            .doOnSubscribe(StoreSearchSubscribeConsumer(this))
            .doOnError(StoreSearchErrorConsumer(this))
            .onErrorComplete()
            .subscribeBy(onComplete = StoreSearchCompleteCallback(this))
    }

    override fun addFilter(renleRiaFilter: SelectedFilters) {
        val completable = remoteConfigDataManager.getRemoteConfig()
            .onErrorReturnItem(RemoteConfigBusinessModel())
            .subscribeOn(subscribeOnScheduler)
            .flatMapCompletable {
                productInfoSubject.onNext(
                    ProductFeatureFlags(
                        it.renleRiaEnabled,
                        it.recommendedStoreCount,
                        it.reviewEnabled,
                        it.stylingEnabled,
                        it.pdpBannerEnabled,
                        it.nextProductEnabled,
                        it.collectionEnabled,
                        it.similarProductEnabled,
                        it.storeStockEnabled
                    )
                )
                if (it.inStockFilterEnabled) {
                    inStockSubject.onNext(true)
                } else {
                    inStockSubject.onNext(false)
                }
                // These subscriptions live in disposables, outside the returned completable, so a
                // failure of the detail fetch does not cancel them.
                if (it.pdpBannerEnabled) {
                    productDataManager.getPdpBanner(productId)
                        .subscribeBy(onNext = BannerResultCallback(this))
                        .addTo(disposables)
                }
                productDataManager.getProductExtras(productId)
                    .subscribeBy(onNext = ProductExtraCallback(this))
                    .addTo(disposables)
                productDataManager
                    .fetchProductDetail(
                        productId,
                        colorCode,
                        commonPreferencesDataManager.getLocale(),
                        true
                    )
            }
            .doOnComplete(DeferredAction(6, this, renleRiaFilter))
        executeWithRetryAndConfirmDialog(completable, Failure.ResolutionType.RETRY) {
            addFilter(renleRiaFilter)
        }
    }

    override fun applyRenleRiaFilter(filter: SelectedFilters) {
        executeUseCase(
            stylesDataManager.fetchStyleHints(
                productId,
                RenleRiaApiMapper.genderParam(filter.gender),
                filter.heightFilter.minHeight,
                filter.heightFilter.maxHeight,
                RenleRiaApiMapper.heightUnitParam(filter.heightFilter.unit)
            )
        )
    }

    override fun onResume() {
        // After onErrorComplete, the ActionRunnable runs whether or not the CMS fetch failed.
        cmsDataManager.fetchCms()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { onFetchStarted() }
            .doOnError { onFetchFailed() }
            .onErrorComplete()
            .subscribe(
                ActionRunnable(
                    this,
                    12
                )
            )
            .addTo(disposables)
    }

    // Empty string when no product id is stored.
    override fun getProductId(): String = accountPreferences.getProductId() ?: ""

    /**
     * capability to stop all the live subscriptions
     */
    override fun dispose() {
        // Base disposables first, then the search observers and the current store inventory load.
        super.dispose()
        searchDisposables.clear()
        storeSearchDisposable.dispose()
    }

    override fun observeProductInfo(): Observable<ProductFeatureFlags> = productInfoSubject.hide()

    override fun observeRenleRiaResult(): Observable<ProductRenleRiaBusinessModel> {
        return stylesDataManager.getStyleHints(productId)
    }

    override fun observeRegionCode(): Observable<String> = commonPreferencesDataManager.observeRegionCode()

    override fun observeSizeStock(): Observable<List<String>> {
        return searchDataManager.getRecentSearches()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map(StoreListMapper)
    }

    override fun observeErrors(): Observable<List<String>> = searchDataManager.observeRecent()
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)
        .map(StoreHistoryMapper)

    // Reads productId and colorCode when called, so setProduct must come first. Later color
    // changes are not picked up by an existing stream.
    override fun observeProduct(): Observable<ProductBusinessModel> = Observable.combineLatest(
        productDataManager.observeProduct(productId, colorCode)
            .map(ProductStateMapper(this)),
        inventoryDataManager.observeL2Inventory(productId, colorCode)
            .map { Pair(it, true) }
            .startWithItem(Pair(InventoryL2sBusinessModel(emptyMap()), false)),
        reviewDataManager.getReviews(productId)
            .startWithItem(ProductQuery(emptyList(), 0, null))
            .distinctUntilChanged(),
        favoritesDataManager.getFavoriteStore().startWithItem(ProductEntry(0, 0, emptyList())).distinctUntilChanged()
            .map { it.favoriteItems() },
        favoritesDataManager.observeFavoriteAll(),
        Function5 { product: ProductBusinessModel,
                    inventoryPair: Pair<InventoryL2sBusinessModel, Boolean>,
                    review: ProductQuery,
                    favorites: List<CartLine>,
                    favoriteL2Ids: FavoriteAllBusinessModel ->
            val (storeInventory, isInventoryLoaded) = inventoryPair

            // A null skus list stays null. A SKU missing from the inventory map gets quantity 0,
            // is unavailable and is marked OUT_OF_STOCK.
            val updatedSkus = product.skus?.toMutableList()?.apply {
                forEachIndexed { index, sku ->
                    val isFavorite = included(favorites, favoriteL2Ids, sku.l2Id, sku.isFavorite)
                    val localSkuStock = storeInventory.items[sku.l2Id]
                    set(
                        index, sku.copy(
                            stockQuantity = localSkuStock?.quantity ?: 0,
                            isFavorite = isFavorite,
                            isAvailable = localSkuStock?.isAvailable ?: false,
                            stockStatus = localSkuStock?.status ?: StockStatus.OUT_OF_STOCK,
                            statusText = localSkuStock?.statusText
                        )
                    )
                }
            }

            // Set items are changed in place on the incoming product rather than copied, and only
            // when local favorite ids are known.
            product.productSet?.takeIf { favoriteL2Ids.l2Ids != null }?.let {
                it.mainItem?.let { mainItem ->
                    mainItem.isFavorite = included(favorites, favoriteL2Ids, mainItem.l2Id, false)
                }

                it.items?.forEach { item ->
                    item.isFavorite = included(favorites, favoriteL2Ids, item.l2Id, false)
                }
            }

            // Reviews start as the empty list from the seed query until real reviews arrive.
            product.copy(
                skus = updatedSkus,
                reviews = review.reviews,
                isInventoryLoaded = isInventoryLoaded
            )
        }
    )

    // Adds a favorite. The tracking action runs only on success, and errors are swallowed, so the
    // returned completable never fails.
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
        .doOnComplete(
            FavoriteAddedAction(
                this,
                productId,
                productName,
                2
            )
        )
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .onErrorComplete()

    // Removes a favorite. Errors are swallowed, so the returned completable never fails.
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

    override fun observeRecommendationsAll(): Observable<Pair<List<StoreInventoryItem>, SortOption>> {
        val storeInventory = inventoryDataManager.observeStoreInventory()
        val withInventory = Observables.combineLatest(storeResultsSubject, storeInventory)
            .flatMap(FlatMapAdapter { (storeResult, inventoryPair) ->
                val inventory = inventoryPair.second
                val (items, storeType) = storeResult
                Pair(items.mapNotNull { item ->
                    inventory.stores[item.storeId]?.let { store ->
                        val label = store.stockLabel
                        item.copy(
                            stockTextResId = label.stockTextResId,
                            stockImageResId = label.stockImageResId,
                            stockLabel = store.stockLabel,
                            isAvailable = store.isAvailable
                        )
                    }
                }, storeType)
            })
        val withStockLabel = storeResultsSubject
            .flatMap(FlatMapAdapter { (items, storeType) ->
                Pair(items.map { item ->
                    val label = item.stockLabel
                        ?: if (storeType == SortOption.RECOMMEND) StockLabel.TEMPORARY_DATA else StockLabel.NG_PRODUCT
                    item.copy(
                        stockTextResId = label.stockTextResId,
                        stockImageResId = label.stockImageResId,
                        stockLabel = label
                    )
                }, storeType)
            })
        // Each new store list produces one emission with fallback labels. Once store inventory is
        // present it also produces one built from that inventory, and stores absent from the
        // inventory are dropped there.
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
        // A repeated search for the same non-null l2Id is ignored. A null l2Id never matches, so
        // it always goes on.
        if (l2Id != null && l2Id == storeId) return
        storeId = l2Id
        with(storeResultsSubject) {
            // No store list has been loaded yet. The first list comes from the recommended or the
            // nearest stores; later calls only reload inventory for the list already held.
            if (value == null) {
                when (storeType) {
                    SortOption.RECOMMEND -> {
                        // `with` is inline, so this return leaves searchStoreInventory itself, not
                        // just the block.
                        if (l2Id == null) return
                        searchDataManager.observeRecommendedStores(l2Id)
                            .subscribeBy(onNext = { result: SearchRecommendedStoresBusinessModel ->
                                if (result.stores.isEmpty()) {
                                    emptyStoresSubject.onNext(SharedHolder)
                                    // Reset before the recursive call; otherwise the guard at the
                                    // top would see the same l2Id and return without searching the
                                    // nearest stores.
                                    storeId = null
                                    searchStoreInventory(l2Id, skuFilters, storeCode, SortOption.NEAREST)
                                } else {
                                    storeSearchDisposable.dispose()
                                    // storeResultsSubject has no value yet at this point, so
                                    // firstElement waits for the list emitted just below and loads
                                    // inventory for that list.
                                    storeSearchDisposable = executeSubscribe(
                                        firstElement()
                                            .flatMapCompletable(
                                                RecommendedStoreInventoryLoader(
                                                    this@ProductDetailViewModel,
                                                    storeCode
                                                )
                                            )
                                            .subscribeOn(subscribeOnScheduler)
                                    )
                                    onNext(
                                        Pair(
                                            result.stores
                                                .take(productInfoSubject.value?.recommendedStoreCount ?: 0)
                                                .map {
                                                    StoreInventoryItem(
                                                        it.storeId,
                                                        it.storeName,
                                                        null,
                                                        null,
                                                        storeAddress = it.address,
                                                        type = SortOption.RECOMMEND
                                                    )
                                                },
                                            SortOption.RECOMMEND
                                        )
                                    )
                                }
                            })
                            .addTo(disposables)
                        // The result observer above is registered before this fetch is started.
                        executeUseCase(
                            searchDataManager.fetchRecommendedStores(5, l2Id, null, true)
                                .subscribeOn(subscribeOnScheduler)
                        )
                    }

                    SortOption.NEAREST -> {
                        searchDataManager.observeStores(l2Id)
                            .subscribeBy(onNext = { result: SearchStoreBusinessModel ->
                                onNext(
                                    Pair(
                                        result.stores.map {
                                            // The numeric store id is carried as a string, as in
                                            // the recommended branch.
                                            StoreInventoryItem(
                                                it.id.toString(),
                                                it.name,
                                                null,
                                                null,
                                                it.storeDetail,
                                                it.stockLabel,
                                                it.isAvailable,
                                                it.address,
                                                SortOption.NEAREST
                                            )
                                        },
                                        SortOption.NEAREST
                                    )
                                )
                            })
                            .addTo(searchDisposables)

                        val location = locationDataManager.observeLocation()
                        executeSubscribe(
                            location
                                .ambWith(
                                    Observable.timer(5L, TimeUnit.SECONDS)
                                        .map(LocationTimeoutMapper)
                                )
                                .doOnError(LocationErrorConsumer(this@ProductDetailViewModel))
                                .onErrorReturn(LocationFallbackMapper)
                                .firstElement()
                                .flatMapCompletable(
                                    NearbyStoreInventoryLoader(this@ProductDetailViewModel, l2Id, storeCode)
                                )
                                .subscribeOn(subscribeOnScheduler)
                        ).addTo(disposables)
                    }

                    else -> {}
                }
            } else {
                // With a list already loaded, a null l2Id does nothing. Otherwise the previous
                // inventory load is replaced by one for the current list.
                if (l2Id == null) return
                storeSearchDisposable.dispose()
                storeSearchDisposable = executeSubscribe(
                    firstElement()
                        .flatMapCompletable(
                            StoreInventoryLoader(this@ProductDetailViewModel, l2Id, storeCode, skuFilters)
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
        // Without local favorite ids the passed flag is returned unchanged. With them, an L2
        // counts as a favorite if it is in the local ids or if a non-removed list entry for it is
        // a favorite. For example, ids ["a"] and a removed favorite line for "b" give true for "a"
        // and false for "b".
        val l2Ids = favoriteL2Ids.l2Ids
        return if (l2Ids != null) {
            // Only the first non-removed entry with a matching l2Id is considered.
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

    override fun setCookie(url: String, value: String): Completable =
        cookieDataManager.setCookie(url, value)

    override fun observeRecommendEvents(): Observable<SharedHolder> = recommendSubject.hide()

    override fun setProduct(productId: String, colorCode: String?) {
        this.productId = productId
        this.colorCode = colorCode
    }

    override fun observeCollectionProduct(): Observable<ProductPickupBusinessModel> =
        getColorSwatchProduct(ProductNavigationType.COLLECTION)

    override fun observeNextProduct(): Observable<ProductPickupBusinessModel> =
        getColorSwatchProduct(ProductNavigationType.NEXT)

    fun getColorSwatchProduct(productNavigationType: ProductNavigationType): Observable<ProductPickupBusinessModel> {
        // One key per navigation type and product, e.g. NEXT with productId "123" gives
        // "key_next_model_product-123".
        val key = when (productNavigationType) {
            ProductNavigationType.COLLECTION -> "key_collection_model_product-$productId"
            ProductNavigationType.NEXT -> "key_next_model_product-$productId"
        }
        // zip pairs items by position, so it emits only after each source has a new item. The
        // favorite store's seed item is paired with the first stored product and favorite-all
        // result.
        return Observables.zip(
            searchDataManager.getSyleNex(key),
            favoritesDataManager.observeFavoriteAll(),
            favoritesDataManager.getFavoriteStore()
                .startWithItem(ProductEntry(0, 0, emptyList()))
                .distinctUntilChanged()
                .map(NavigationFavoriteMapper)
        )
            .map(NavigationProductMapper)
    }

    override fun observeReviews(): Observable<ProductBusinessModel> = stylesDataManagers
        .getStyling(productId)
        .map(StylingMapper(this))

    override fun observeInventoryLoading(): Observable<SharedHolder> = inventoryLoadingSubject.hide()

    override fun observeEmptyStores(): Observable<SharedHolder> = emptyStoresSubject.hide()

    override fun observeBackInStock(): Observable<Pair<String, Boolean>> = stockSubject.hide()

    override fun observeReviewState(): Observable<ReviewState> = reviewSubject.hide()

    override fun observeFailureType(): Observable<Failure.FailureType> = errorSubject.hide()

    override fun observeRecommendationLoading(): Observable<SharedHolder> = recommendationLoadingSubject.hide()

    override fun removeProduct(productId: String) {
        executeUseCase(
            basketDataManager.removeProduct(productId)
                .doOnComplete(FavoriteCompleteAction(this, 9))
        )
    }

    // Fails if the flags stream completes without emitting.
    override fun fetchProductFlags(): Single<ProductFeatureFlags> = productDataManager.observeProductFlags(productId)
        .firstOrError()

    // Each basket change starts a country config request for that basket id.
    override fun observeBasketSummary(): Observable<BasketOrderDetailBusinessModel> {
        return basketDataManager.observeBasketChanges()
            .doOnNext { basketOrderDetailBusinessModel ->
                accountPreferencesDataManager.getCountryConfig(basketOrderDetailBusinessModel.basketId)
                    .subscribe()
                    .addTo(disposables)
            }
    }

    override fun sendReviewFeedback(
        reviewId: Int,
        count: Int,
        feedbackType: ReviewReaction
    ): Completable = reviewDataManager.sendFeedback(
        reviewId.toString(),
        count,
        when (feedbackType) {
            // Review ids are sent as strings; each reaction maps to the matching feedback type.
            ReviewReaction.REPORT_ABUSE -> FeedbackType.REPORT_ABUSE
            ReviewReaction.LIKE -> FeedbackType.LIKE
        },
        true
    )
        .doOnSubscribe(ReviewFeedbackSubscribeConsumer(this, reviewId, feedbackType))
        .doOnComplete(ReviewFeedbackCompleteAction(this, reviewId, feedbackType))
        .doOnError(ReviewFeedbackErrorConsumer(this, reviewId, feedbackType))
        .onErrorComplete()
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    override fun setPreferences(show: Boolean) {
        executeUseCase(commonPreferencesDataManager.setPreferences(show))
    }

    override fun observeGuideShown(): Observable<Boolean> = commonPreferencesDataManager.observeGuideShown()

    // The terminate action runs on success and on failure; the complete action only on success.
    // Errors are reported and then swallowed.
    override fun registerBackInStock(bis: BackInStock) {
        favoritesDataManager.registerBackInStock(
            bis,
            true
        )
            .doOnSubscribe { onFetchStarted() }
            .doOnTerminate(BackInStockTerminateAction(this, 10))
            .doOnComplete(BackInStockCompleteAction(this, 15))
            .doOnError {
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

    override fun observeBackInStockEvents(): Observable<SharedHolder> = backInStockSubject.hide()

    override fun observeRecommended(): Observable<SharedHolder> = cartSubject.hide()

    override fun observeInStock(): Observable<Boolean> = inStockSubject.hide()

    // A CMS error ends the stream quietly instead of reaching the observer.
    override fun observeCms(): Observable<PdpCmsBusinessModel> = cmsDataManager.observeCms().onErrorComplete()

    override fun observeLoading(): Observable<SharedHolder> = loadingSubject.hide()

    override fun observeStyleBook(): Observable<ProductStyleBookBusinessModel> {
        // With the style book disabled, a single empty model is emitted.
        return if (featureFlagsConfiguration.isStyleBookEnabled()) stylesDataManager.getStyleBook(
            productId
        ) else Observable.just(ProductStyleBookBusinessModel(emptyList()))
    }
}
