package app.search3

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import app.catalogue.SortOrder
import app.cms.layout.ButtonWithModalLayoutData
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.PropertyHolder
import app.config.ApiVersion
import app.config.Brand
import app.config.SharedHolder
import app.config.SiteConfig
import app.favorites.FavoritesView
import filtering.FilterKind
import filtering.FilterSectionType
import em.ProductQueryResult
import app.paging.PagingStatus
import app.paging.PagingStatusEnd
import app.paging.PagingStatusFailure
import app.paging.PagingStatusLoaded
import app.product6.ProductCollectionItem2
import app.productlist.ProductAggregations2
import app.productlist.ProductListBusinessModel
import app.productlist.ProductListItemData
import app.store3.StoreKeySet
import app.storeselection2.StoreSelection
import app.util.nullIfEmpty
import app.search3.LoadingFailureHandler as FeatureErrorHandler
import app.search3.LoadingStateHandler as FeatureResultHandler
import app.viewmodel.BaseViewModel
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

abstract class ProductListViewModel2(
    private val productListUseCase: AppService,
    private val storeSelectionUseCase: StoreSelection,
    private val favoriteListUsecase: FavoritesView,
    private val filterManager: SizeSelectionCache,
    private val analyticsManager: AnalyticsTracker,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    private val certonaDataCollectionManager: CertonaTracker,
    @JvmField
    val featureFlagsConfiguration: SiteConfig,
    protected val observeOnScheduler: Scheduler,
    protected val computationScheduler: Scheduler
) : BaseViewModel(productListUseCase) {

    /** The site configuration the list's cards read (featureFlagsConfiguration). */
    @JvmField
    val siteConfig: SiteConfig = featureFlagsConfiguration

    /** The favorites use case, which the list's cards add and remove favorites through. */
    val favoriteListUseCase: FavoritesView
        get() = favoriteListUsecase

    /** The key of the product image ratio the user has set, which the list's cells are drawn in. */
    fun imageRatioKey(): String = favoriteListUsecase.imageRatioKey()

    /** Starts following the list's results and selected store under the given store selection scenario. */
    fun updateStoreSelection(scenario: StoreKeySet) = observeState(storeSelectionScenario = scenario)

    /** The filters chosen for this list, one list per kind, and whether the user has edited each. */
    val priceFilters = ObservableField<List<model.FilterItem.Price>>(emptyList())
    val colorFilters = ObservableField<List<model.FilterItem.Color>>(emptyList())
    val flagFilters = ObservableField<List<model.FilterItem.Flag>>(emptyList())
    val sizeFilters = ObservableField<List<model.FilterItem.Size>>(emptyList())
    val isPriceFilterEdited = ObservableField(false)
    val isColorFilterEdited = ObservableField(false)
    val isFlagFilterEdited = ObservableField(false)
    val isSizeFilterEdited = ObservableField(false)

    /** The list's tab in its tab list and the taxonomy ids it shows. */
    var tabPosition = 0
    var genderId: Int? = null
    var classId: Int? = null
    var categoryId: Int? = null

    /** Set while a pull-to-refresh runs; the screen clears it when the list arrives. */
    val isPullRefreshing = ObservableField(false)

    val storeState = ObservableField<ProductAggregations2.Store2>()
    val selectionModeState = ObservableField<ProductAggregations2.InventoryCondition>()
    val selectedColorsState = ObservableField<List<ProductAggregations2.Color2>?>(emptyList())
    val selectedSizesState = ObservableField<List<ProductAggregations2.Size2>?>(emptyList())
    val priceRangesState = ObservableField<List<ProductAggregations2.Price2>?>(emptyList())
    val minPriceState = ObservableField<ProductAggregations2.Taxonomy?>()
    val maxPriceState = ObservableField<ProductAggregations2.Taxonomy?>()
    val filterState = ObservableField<ProductAggregations2.Taxonomy?>()
    val categoriesState = ObservableField<List<ProductAggregations2.Flag>?>(emptyList())

    @JvmField
    val navigationEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    @JvmField
    val scrollEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val loadingState = ObservableBoolean(false)

    var selectedColors: List<ProductAggregations2.Color2> = emptyList()

    /** The layout manager state of the product list, saved on scroll and restored on rebind. */
    var savedListState: android.os.Parcelable? = null

    val refreshSignal: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val productListSubject: BehaviorSubject<ProductListItemData> = BehaviorSubject.create()
    val favoriteToggleSubject: BehaviorSubject<Pair<ProductListItemData, String>> = BehaviorSubject.create()

    @JvmField
    val filterSelectionState = ObservableField<ProductAggregations2.Store2?>()
    val categoryBannerSubject: BehaviorSubject<CategoryBannerItem> = BehaviorSubject.create()
    val featureSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val productResultSubject: BehaviorSubject<ProductQueryResult> = BehaviorSubject.create()
    val combinedFilterSubject: BehaviorSubject<Triple<ProductQueryResult, CategoryBannerItem, ProductListItemData>> = BehaviorSubject.create()
    val categoryListSubject: BehaviorSubject<List<QueryRelaxationProductListItem>> = BehaviorSubject.create()

    val searchTermSubject: PublishSubject<String> = PublishSubject.create()
    val pageNumberSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val cmsContentSubject: PublishSubject<PropertyHolder> = PublishSubject.create()

    /** Opens the CMS content a component points to: it goes out on cmsContentSubject. */
    fun navigate(destination: PropertyHolder) = cmsContentSubject.onNext(destination)

    var selectionMode: ProductAggregations2.InventoryCondition? = null
    var selectedFilters: List<ProductAggregations2.Color2>? = null
    protected var currentPage: Int? = null
    protected var pageSize: Int? = null
    protected var pageOffset: Int? = null

    var selectedCategoryId: Int? = null
    protected var pageCounter = 0
    var currentFilter: ProductAggregations2? = null
    var totalProducts: Int? = 0
    protected var storeScenario = StoreKeySet.O2O
    var selectedFacets: Pair<List<String>, List<QueryRelaxationProductListItem>>? = null
    protected var storeId: String? = null
    var searchQuery: String? = null
    protected var totalResults: Int? = null
    protected var pendingRequest: FilterSectionType? = null
    var listState: Parcelable? = null

    val sortEvents: PublishSubject<Pair<Int, ProductItem2>> = PublishSubject.create()
    val itemClickEvents: PublishSubject<Pair<View, ProductItem2>> = PublishSubject.create()
    val filterEvents: PublishSubject<PagingStatus> = PublishSubject.create()
    val wishlistEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val cartEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val promoEvents: PublishSubject<ButtonWithModalLayoutData> = PublishSubject.create()
    val filterOptionEvents: PublishSubject<FilterSectionType> = PublishSubject.create()
    val titleEvents: PublishSubject<TextView> = PublishSubject.create()

    /** The filter section whose panel is open, or null while none is. */
    var selectedFilterSection: FilterSectionType? = null

    /** Whether the dimming overlay behind an open filter panel shows. */
    val filterOverlayVisible = ObservableBoolean(false)

    /** Whether a filter section's panel is open. */
    val filterPanelVisible = ObservableBoolean(false)

    /** Whether the filter bar shows a section as being edited. */
    val filterActive = ObservableBoolean(false)

    /** Signals that a filter panel opens. */
    val filterOpenEvent: PublishSubject<SharedHolder> = PublishSubject.create()

    /** The section whose panel opens. */
    val filterSectionEvent: PublishSubject<FilterSectionType> get() = filterOptionEvents

    /** The section tab the open panel hangs from. */
    val filterAnchorEvent: PublishSubject<TextView> get() = titleEvents

    /** Closes the open filter panel, if any. */
    fun closeFilterSection() {
        selectedFilterSection = null
        filterOverlayVisible.set(false)
        filterPanelVisible.set(false)
        filterActive.set(false)
    }
    val subtitleEvents: PublishSubject<TextView> = PublishSubject.create()
    val resetEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val retryEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val reloadEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val backEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val closeEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val clickEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val dismissEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val messageEvents: PublishSubject<String> = PublishSubject.create()
    /**
     * The server's message of the last access restriction, shown in place of the stock text when
     * it is not empty.
     */
    val searchTerm: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    init {
        productListUseCase.failures().subscribeBy(onNext = { failure ->
            if (failure.failureType == app.catalogue.Failure.FailureType.ACCESS_RESTRICTION) {
                searchTerm.onNext((failure.throwable as? com.quamenix.data.common.ApiException)?.message.orEmpty())
            }
        }).addTo(disposables)
    }
    val trackingEvents: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val wishlistChangeEvents: PublishSubject<ProductItem2> = PublishSubject.create()

    val isLoadingFirstPage = ObservableBoolean(true)
    val hasNoResults = ObservableBoolean(false)
    val sortOrderState = ObservableField<SortOrder?>(SortOrder.RECOMMENDED)
    var sortOrder: Int? = 0
    val selectedCount = ObservableInt(0)
    val resultCount = ObservableInt(0)
    val networkOnline = ObservableBoolean(true)
    val hasFilterState = ObservableBoolean(false)
    val refreshDoneEvents: PublishSubject<Boolean> = PublishSubject.create()
    val footerVisible = ObservableBoolean(true)
    val footerHidden = ObservableBoolean(false)
    val colorResetState = ObservableField(false)
    val flagResetState = ObservableField(false)
    val priceResetState = ObservableField(false)
    val sizeResetState = ObservableField(false)
    val filterCountState = ObservableInt(0)
    val filterKindMap = ObservableField<Map<String, FilterKind>>()
    val isSizeExpanded = ObservableBoolean(false)
    val isColorExpanded = ObservableBoolean(false)
    val filterCountColor = ObservableField<Int>(0)
    val filterCountSize = ObservableField<Int>(0)
    val filterCountPrice = ObservableField<Int>(0)
    val isExperimentEnabled = ObservableBoolean("uq" != Brand.PL.code)
    val isStoreSelectionPending = ObservableBoolean(false)

    // The configuration is still queried, but the value is always false.
    val isPersonalized: Boolean = run {
        featureFlagsConfiguration.clearSessionCache()
        false
    }

    val isSearchEnabled = featureFlagsConfiguration.isSearchFeatureEnabled()
    val favoriteClickSubject: PublishSubject<ProductCollectionItem2> = PublishSubject.create()

    /** Taps on a collection item card (the product list bottom sheet). */
    val itemClicks: PublishSubject<ProductCollectionItem2> = PublishSubject.create()
    val wishlistRemoveSubject: PublishSubject<ProductCollectionItem2> = PublishSubject.create()
    val isFirstPage = ObservableBoolean(true)
    val sortOptionState = ObservableField<SortOrder>()
    @JvmField
    val refreshing = ObservableBoolean(false)

    /** Pull-to-refresh is offered only on a personalized list; the list layouts bind to this. */
    val refreshEnabled = ObservableBoolean(isPersonalized)

    /** The refreshing state, under the name the search screen's layout binds to its pull-to-refresh. */
    val isSearchLoading: ObservableBoolean
        get() = refreshing

    /** The pull-to-refresh switch, under the name the search screen's layout binds. */
    val isRefreshEnabled: ObservableBoolean
        get() = refreshEnabled

    /** Taps on a list button that opens a modal; each comes just before promoEvents gets the button. */
    val itemClickSignal: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Category banner links tapped in the list, as absolute URLs. */
    val urlSubject: PublishSubject<String> = PublishSubject.create()

    /** The tracker the list's cells report their clicks to. */
    val analyticsTracker: AnalyticsTracker3
        get() = firebaseAnalyticsManager

    /** Whether the list can load more pages; the sort row sets it when it is built. */
    @JvmField
    val hasMorePages = ObservableBoolean(false)

    /** Set once the filter row of the list has been bound. */
    val filterDisplayed = ObservableBoolean(false)

    /** The total product count of the latest list, set before the combined stream emits. */
    val totalCountState = ObservableInt(0)

    /** Set when the filters change; the next combined emission hides the reset control. */
    val filterChangedPending = ObservableBoolean(false)

    /** Whether the filter reset control shows. */
    val showFilterReset = ObservableBoolean(false)

    /** The taxonomy of the list's query while the remote feature is on, else null. */
    val queryResultState = ObservableField<ProductQueryResult?>()

    /** The selected store, as the filter cells and the store handler read it. */
    val sortState: ObservableField<ProductAggregations2.Store2>
        get() = storeState

    /** The selected store, as the filter sheet reads it. */
    fun getSelectedStore(): ObservableField<ProductAggregations2.Store2> = storeState

    /** The stock condition chosen in the filter. */
    val selectedInventoryCondition: ObservableField<ProductAggregations2.InventoryCondition>
        get() = selectionModeState

    /** Set while a store selection is being applied; store changes wait until it clears. */
    val isStoreSelectionInProgress: ObservableBoolean
        get() = isStoreSelectionPending

    /** The aggregations of the first loaded page, which the filter sheet offers. */
    val aggregations: ProductAggregations2?
        get() = currentFilter

    /** Whether any filter is active, as the store and variant handlers set it. */
    val hasActiveFiltersState: ObservableBoolean
        get() = hasFilterState

    /** Emits whether any filter is active each time the store or the variants change. */
    val hasActiveFiltersSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** The chosen sizes, prices and flags, as the filter sheet reads them. */
    val selectedSizes: ObservableField<List<ProductAggregations2.Size2>?>
        get() = selectedSizesState
    val selectedPrices: ObservableField<List<ProductAggregations2.Price2>?>
        get() = priceRangesState
    val selectedOthers: ObservableField<List<ProductAggregations2.Flag>?>
        get() = categoriesState

    /** The chosen gender, category and subcategory taxonomies, as the filter sheet reads them. */
    val selectedGender: ObservableField<ProductAggregations2.Taxonomy?>
        get() = minPriceState
    val selectedCategory: ObservableField<ProductAggregations2.Taxonomy?>
        get() = maxPriceState
    val selectedSubcategory: ObservableField<ProductAggregations2.Taxonomy?>
        get() = filterState

    /**
     * Reloads the list. A given filter replaces the kept aggregations first; the rest goes to
     * reloadProducts, sortChanged as its resetList.
     */
    fun refresh(
        sortChanged: Boolean = false,
        byPaging: Boolean = false,
        resetFilters: Boolean? = null,
        resetSort: Boolean? = null,
        page: Int? = null,
        filter: ProductAggregations2? = null
    ) {
        if (filter != null) currentFilter = filter
        reloadProducts(sortChanged, byPaging, resetFilters, resetSort, page)
    }

    /**
     * Set together when the filter sheet applies new filters, so the list screen starts over from
     * the top: scroll position, list, paging and header.
     */
    val resetScrollPosition = ObservableBoolean(false)
    val resetListState = ObservableBoolean(false)
    val resetPagingState = ObservableBoolean(false)
    val resetHeaderState = ObservableBoolean(false)

    /** The result page the filter sheet last picked for the list. */
    val selectedPage = ObservableInt(0)

    /** Emits once the filter sheet has applied its selections: the filter row's chips show them again. */
    val filterAppliedEvent: PublishSubject<SharedHolder> get() = navigationEvents

    /** The site's feature flags, which pick the filter chips the filter row shows. */
    val featureFlags: SiteConfig
        get() = featureFlagsConfiguration

    init {
        // Network changes update networkOnline and also push a paging status to filterEvents.
        productListUseCase.networkStatus().observeOn(observeOnScheduler).subscribeBy(onNext = {
            networkOnline.set(it)
            filterEvents.onNext(if (!it) PagingStatusLoaded() else PagingStatusEnd())
        }).addTo(disposables)

        // Every error reported through observeErrors becomes a failure paging status carrying the
        // error type value.
        observeErrors().observeOn(observeOnScheduler).subscribeBy(onNext = {
            filterEvents.onNext(PagingStatusFailure(it.errorType?.value))
        }).addTo(disposables)
    }

    protected fun observeState(showSearchResult: ObservableBoolean = ObservableBoolean(true), storeSelectionScenario: StoreKeySet = StoreKeySet.O2O) {
        storeScenario = storeSelectionScenario
        Observables.combineLatest(productResultSubject, featureSubject)
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = ResultLoadHandler(this@ProductListViewModel2))
            .addTo(disposables)

        Observables.combineLatest(productResultSubject, categoryBannerSubject, productListSubject)
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = TripleHandler(this@ProductListViewModel2))
            .addTo(disposables)

        // The selection mode must be resolved before the store subscription below, which can read
        // it.
        val mode = resolveSelectionMode()
        selectionMode = mode
        if (mode != null) selectionModeState.set(mode)

        // Restore cached filters
        val variantAggregation: PageFilter? = selectedCategoryId?.let { filterManager.variantsById[it] }
        selectedColors = selectedCategoryId.let { filterManager.allColorsById[it] } ?: selectedColors

        // The cached states must be restored before hasFilterState is computed, because
        // hasActiveFilters reads them.
        variantAggregation?.let { aggregation ->
            colorResetState.set(aggregation.isFilterColorReset)
            sizeResetState.set(aggregation.isFilterSizeReset)
            priceResetState.set(aggregation.isFilterPriceReset)
            flagResetState.set(aggregation.isFilterFlagReset)
            selectedSizesState.set(aggregation.sizes)
            selectedColorsState.set(aggregation.colors)
            priceRangesState.set(aggregation.prices)
            categoriesState.set(aggregation.flags)
            // A cached sort value that matches no SortOrder sets the state to null.
            aggregation.sortOrder?.let { order -> sortOrderState.set(SortOrder.values().find { it.value == order }) }
            hasFilterState.set(hasActiveFilters())
            currentFilter = aggregation.lastAggregations
        }

        filterManager.selectedIdSubject.distinctUntilChanged().observeOn(observeOnScheduler).subscribe(SortOrderConsumer(this@ProductListViewModel2)).addTo(disposables)

        storeSelectionUseCase.observeSelectedStore().observeOn(observeOnScheduler)
            .subscribeBy(onNext = StoreSelectionHandler(showSearchResult, this@ProductListViewModel2))
            .addTo(disposables)
    }

    fun loadProducts(
        resetList: Boolean = false,
        byPaging: Boolean = false,
        selectedPage: Int? = null,
        previousPage: Int? = null,
        addLoading: Boolean = false) {
        // Subclasses always get the request first, on both the paging and the non-paging path.
        requestProducts(resetList, byPaging, addLoading, selectedPage)
        // Paging requests skip these header fetches, so the query result, feature flag and banner
        // keep their last values.
        if (!byPaging) {
            val page = currentPage
            val size = pageSize
            val offset = pageOffset
            if (page != null && size != null && offset != null) {
                productListUseCase.fetchQueryResult(page, size, offset).observeOn(observeOnScheduler)
                    .subscribeBy(onError = QueryResultErrorHandler(this), onSuccess = QueryResultHandler(this))
                    .addTo(disposables)
            } else {
                // combineLatest emits only after every source has emitted. Without page
                // parameters, an empty result is pushed so the handlers in observeState still run.
                productResultSubject.onNext(ProductQueryResult(emptyMap()))
            }
            // With the lookup disabled, false is emitted for the same reason, so the
            // result-and-feature combination is not held back.
            if (!featureFlagsConfiguration.isFeatureLookupEnabled()) {
                featureSubject.onNext(false)
            } else {
                productListUseCase.fetchFeature().observeOn(observeOnScheduler)
                    .subscribeBy(onError = FeatureErrorHandler(this), onSuccess = FeatureResultHandler(this))
                    .addTo(disposables)
            }
            // The default banner is the third source of the triple combination and must be emitted
            // for TripleHandler to fire.
            categoryBannerSubject.onNext(CategoryBannerItem.EMPTY)
        }
    }

    fun reloadProducts(
        resetList: Boolean = false,
        byPaging: Boolean,
        resetFilters: Boolean? = null,
        resetSort: Boolean? = null,
        page: Int? = null,
        fromStoreChange: Boolean? = null) {
        requestProducts(resetList, byPaging, false, null)
    }

    protected val colorNames: List<String>?
        get() = selectedColorsState.get()?.map { it.colorCode }?.nullIfEmpty()

    protected val sizeNames: List<String>?
        get() = selectedColorsState.get()?.map { it.filterCode }?.nullIfEmpty()

    /**
     * Null when no id was selected before. A personalized store always forces STORE_ONLY, whatever
     * the cached code says.
     */
    protected fun resolveSelectionMode(): ProductAggregations2.InventoryCondition? = with(filterManager.lastSelectedId) { if (this != null) { if (isPersonalizedStore()) ProductAggregations2.InventoryCondition.STORE_ONLY else ProductAggregations2.InventoryCondition.fromCode(this) } else null }
    protected val categoryNames: List<String>?
        get() = categoriesState.get()?.map { it.flagCode }?.nullIfEmpty()
    /**
     * The value from favoriteListUsecase is cached in storeId when storeId is null or empty. Later
     * calls return the cached value.
     */
    protected fun getOrLoadStoreId(): String = storeId.let { if (it.isNullOrEmpty()) { storeId = favoriteListUsecase.getLanguageCode(); storeId } else storeId } ?: favoriteListUsecase.getLanguageCode()

    /**
     * When non-empty, the list needs at least two entries. An upper bound of Float.MAX_VALUE means
     * open-ended: [1000, MAX] gives "1000.0-", while [1000, 2000] gives "1000.0-2000.0".
     */
    protected val priceRange: String?
        get() = priceRangesState.get()?.takeIf { it.isNotEmpty() }?.let { if (it[1].value == Float.MAX_VALUE) "${it[0].value}-" else "${it[0].value}-${it[1].value}" }

    protected val attributeValues: List<String>?
        get() = mutableListOf<String>().apply { selectedSizesState.get()?.map { addAll(it.codes) } }.nullIfEmpty()

    val isSpecialMode: Boolean
        get() = featureFlagsConfiguration.country == ApiVersion.V2

    fun hasActiveFilters(): Boolean
        {
            // The inventory mode counts as an active filter when a store is set and the mode is
            // ONLINE_ONLY or STORE_ONLY. With no store, any mode other than ONLINE_ONLY counts.
            val isOnline = storeState.get().let { if (it != null) selectionModeState.get().let { it == ProductAggregations2.InventoryCondition.ONLINE_ONLY || it == ProductAggregations2.InventoryCondition.STORE_ONLY } else selectionModeState.get() != ProductAggregations2.InventoryCondition.ONLINE_ONLY }
            return selectionModeState.get() != null && isOnline ||
                    (selectedColorsState.get()?.isNotEmpty() == true) ||
                    (selectedSizesState.get()?.isNotEmpty() == true) ||
                    (categoriesState.get()?.isNotEmpty() == true) ||
                    (priceRangesState.get()?.isNotEmpty() == true) ||
                    minPriceState.get() != null ||
                    maxPriceState.get() != null ||
                    filterState.get() != null
        }

    fun isPersonalizedStore(): Boolean
        = storeScenario == StoreKeySet.PERSONALIZED_STORE


    open fun onSortChanged(sort: SortOrder) {}

    /**
     * An item that is already a favourite is emitted at once. Otherwise only a FavoriteButton
     * emits, after its animation ends; other views emit nothing.
     */
    fun onFavoriteClicked(view: View, item: ProductCollectionItem2) {
        if (item.isFavorite == true) {
            favoriteClickSubject.onNext(item)
        } else if (view is FavoriteButton) {
            view.playAnimation { favoriteClickSubject.onNext(item) }
        }
    }

    fun onItemWishlistToggled(item: ProductItem2) {
        // In special mode the local list is not touched; only a tracking pair is emitted, with
        // "00" when the price group sequence is null.
        if (isSpecialMode) {
            trackingEvents.onNext(Pair(item.productId, item.priceGroupSequence ?: "00"))
            return
        }
        // Both cached lists are updated if present. Each update re-emits on productListSubject, so
        // the favourite-toggle list also ends up there.
        productListSubject.value?.let { applyWishlistChange(it, item) }
        favoriteToggleSubject.value?.let { applyWishlistChange(it.first, item) }
    }

    fun onCmsContentClick(content: PropertyHolder?) {
        if (content != null) {
            val category = content.eventCategory
            // A "blank" category or label suppresses the analytics event only; the content is
            // still forwarded.
            if (category != "blank") {
                val label = content.eventLabel()
                if (label != "blank") {
                    firebaseAnalyticsManager.sendUaEvent("cms", "click_cms_content", "${category}_$label", eventName = "ua_event")
                }
            }
            cmsContentSubject.onNext(content)
        }
    }

    /**
     * Optimistic toggle. isFavorite is the new state, so true means an add. The item is swapped in
     * place and emitted before the server call. If the item is not in data.items, nothing happens:
     * no emission, no analytics, no request.
     */
    private fun applyWishlistChange(data: ProductListItemData, item: ProductItem2) {
        val isFavorite = !item.isFavorite
        val withIndex = data.items.indexOfFirst { it.layoutData == item }
        val items = data.items as MutableList<ProductListItem>
        if (withIndex < 0) return
        val updatedItem = item.copy(isFavorite = isFavorite)
        items.removeAt(withIndex)
        items.add(withIndex, ProductListItem(updatedItem))
        productListSubject.onNext(data)
        wishlistChangeEvents.onNext(updatedItem)

        // On failure the original state (!isFavorite) goes back at the same index. This assumes
        // the list still holds the item there, since nothing re-checks the position.
        val revertAction: (Throwable) -> Unit = { _ ->
            val revertedItem = item.copy(isFavorite = !isFavorite)
            items.removeAt(withIndex)
            items.add(withIndex, ProductListItem(revertedItem))
            productListSubject.onNext(data)
        }

        val productId = item.productId
        val l2Id = item.repL2Id
        // Analytics and the server call depend on the runtime subclass. A ProductListViewModel is
        // tracked with its lastQuery as the category, falling back to "ProductCategory".
        if (isFavorite) {
            if (this is SearchViewModel) {
                analyticsManager.sendEvent("Search", "Add_WishlistProduct", null, 0L, l2Id ?: "")
            } else if (this is ProductListViewModel) {
                val query = this.lastQuery
                if (query != null) {
                    analyticsManager.sendEvent(query, "Add_WishlistProduct", null, 0L, l2Id ?: "")
                } else {
                    analyticsManager.sendEvent("ProductCategory", "Add_WishlistProduct", null, 0L, l2Id ?: "")
                }
            }
            if (this is SearchViewModel) {
                trackWishlistOp("APPSEARCH", productId, true)
            } else if (this is ProductListViewModel && this.listMode == ProductListViewModel.ListMode.LIST_FOR_CATEGORY) {
                trackWishlistOp("APPCATEGORY", productId, true)
            }
            productListUseCase.submitReview(
                item.productId, item.productName, item.l1Id, item.repColorCode, null, null, item.repL2Id
            ).subscribeBy(onError = revertAction, onComplete = { Timber.d("Product added to favorites for L1ID ${item.l1Id} and color code ${item.repColorCode} and L2ID ${item.repL2Id}") }).addTo(disposables)
            // The list name sent with the add event comes from the concrete subclass; any other
            // subclass reports "search_result".
            val listName = if (this is ProductRankingPresenter) "sales_ranking" else if (this is SearchHomeViewModel) "recently_viewed" else if (this is ProductRecommendationViewModel) "you_may_also_like" else "search_result"
            firebaseAnalyticsManager.trackAddToWishlist(
                item.l1Id, item.productName, item.price.toDouble(), item.price.toDouble(), listName, item.productId, item.l1Id
            )
        } else {
            if (this is SearchViewModel) {
                analyticsManager.sendEvent("Search", "Delete_WishlistProduct", null, 0L, l2Id ?: "")
                trackWishlistOp("APPSEARCH", productId, false)
            } else {
                if (this is ProductListViewModel) {
                    val query2 = this.lastQuery
                    if (query2 != null) {
                        analyticsManager.sendEvent(query2, "Delete_WishlistProduct", null, 0L, l2Id ?: "")
                    } else {
                        analyticsManager.sendEvent("ProductCategory", "Delete_WishlistProduct", null, 0L, l2Id ?: "")
                    }
                    if (this.listMode == ProductListViewModel.ListMode.LIST_FOR_CATEGORY) {
                        trackWishlistOp("APPCATEGORY", productId, false)
                    }
                }
            }
            // Removal has the same optimistic flow as the add path; a failure runs revertAction to
            // restore the flag.
            productListUseCase.submitFeedback(item.l1Id, item.repColorCode, null, null, item.repL2Id)
                .subscribeBy(onError = revertAction, onComplete = { Timber.d("Product added to favorites for L1ID ${item.l1Id} and color code ${item.repColorCode} and L2ID ${item.repL2Id}") }).addTo(disposables)
        }
    }

    fun onItemRemoved(item: ProductItem2) {
        // The main list is preferred, with the favourite-toggle list as a fallback.
        val data = productListSubject.value ?: favoriteToggleSubject.value?.first
        val position = data?.items?.indexOfFirst { it.layoutData == item }
        // indexOfFirst returns -1 when the item is absent. That -1 is still emitted, and the event
        // is skipped only when there is no list at all.
        if (position != null) sortEvents.onNext(Pair(position, item))
        onItemUpdated(item)
    }

    open fun scheduleTimerReset() {
        // The footer is hidden at once. Both flags are restored on the observe scheduler when the
        // timer emits on the computation scheduler.
        footerHidden.set(true)
        Observable.timer(1L, TimeUnit.SECONDS, computationScheduler).observeOn(observeOnScheduler).subscribeBy(onNext = {
            footerVisible.set(true)
            footerHidden.set(false)
        }).addTo(disposables)
    }

    open fun onItemUpdated(item: ProductItem2) {}

    fun clearFilters() {
        resolveSelectionMode()?.let { selectionModeState.set(it) }
        selectedColorsState.set(emptyList())
        selectedSizesState.set(emptyList())
        priceRangesState.set(emptyList())
        categoriesState.set(emptyList())
        minPriceState.set(null)
        maxPriceState.set(null)
        filterState.set(null)
        // Only the current category's cached variant fields are cleared, but allColorsById is
        // emptied for every category. Nothing is cleared from the cache when no category is
        // selected, and the reset flags are left as they are.
        selectedCategoryId?.let { id: Int ->
            filterManager.variantsById[id]?.sizes = null
            filterManager.variantsById[id]?.colors = null
            filterManager.variantsById[id]?.prices = null
            filterManager.variantsById[id]?.flags = null
            filterManager.variantsById[id]?.sortOrder = null
            filterManager.allColorsById.clear()
        }
    }

    fun trackSearchNotFound(action: String, label: String?) {
        firebaseAnalyticsManager.sendUaEvent("search_not_found", action, label)
    }

    fun trackWishlistOp(category: String, action: String?, isAdd: Boolean) {
        // The add and remove operations are told apart only by the event name; the product id is
        // passed as the action.
        certonaDataCollectionManager.send(category, if (isAdd) "wishlist_op" else "wishlistremove_op", action)
    }

    fun resetState() {
        pendingRequest = null
        loadingState.set(false)
        resetEvents.onNext(SharedHolder)
        isStoreSelectionPending.set(false)
    }

    fun onModelLoaded(model: ProductListBusinessModel) {
        // The aggregations of the first loaded model are kept, so later pages do not replace
        // currentFilter.
        if (currentFilter == null) currentFilter = model.aggregations
        // totalProducts is taken from the model only while it is 0. A null value stays null.
        if (totalProducts != null && totalProducts == 0) totalProducts = model.totalCount
        filterSelectionState.set(model.aggregations?.store)
        networkOnline.set(false)
        // A null totalCount becomes 0.
        val itemData = ProductListItemData(model.totalCount ?: 0, toProductItems(model).toMutableList())
        productListSubject.onNext(itemData)
    }

    fun toProductItems(model: ProductListBusinessModel): List<ProductListItem> = model.getDistinctItems().map {
        ProductListItem(
            ProductItem2(
                productName = it.name ?: "",
                productCurrency = it.currency ?: "",
                price = it.price,
                discounted = it.discounted,
                productImage = it.imageUrl ?: "",
                productId = it.productId,
                l1Id = it.l1Id,
                repL2Id = it.repL2Id,
                colorChip = it.colorChip,
                rateReviews = it.rateCount ?: 0,
                rateReviewDisplayCount = it.rateCountDisplay,
                rating = it.rateAverage ?: 0.0f,
                productGender = it.gender,
                repColorDisplayCode = it.repColorDisplayCode,
                repColorCode = it.repColorCode,
                flags = it.flags,
                productSize = it.sizes?.let { sizes ->
                    when (sizes.size) {
                        // No sizes gives "", one gives its name, and several give first-last, such
                        // as "S-XL". Null sizes leave productSize null.
                        0, 1 -> sizes.firstOrNull()?.name.orEmpty()
                        else -> sizes.first().name + "-" + sizes.last().name
                    }
                },
                isFavorite = it.isFavorite,
                priceGroupSequence = it.priceGroupSequence,
                dualPrice = it.dualPrice,
                dualPriceCurrency = it.dualPriceCurrency,
                storeStockOnly = it.storeStockOnly
            )
        )
    }

    protected abstract fun requestProducts(resetList: Boolean, byPaging: Boolean, addLoading: Boolean, selectedPage: Int?)

    /* The list screen's state and taps (ProductListFragment and the cells it lays out). */

    /** The gap the template's sticky header keeps below the top, added when the template scrolls back. */
    var headerOffset = 0

    /**
     * The loading flag under the names the list's header cells read: each posts its measuring
     * task only while the list is not loading a page.
     */
    val loadedState: ObservableBoolean
        get() = loadingState
    val genderTabInitialized: ObservableBoolean
        get() = loadingState

    /** The scroll positions the list's host hands down from its tabs. */
    val scrollPositions: PublishSubject<Int> = PublishSubject.create()

    /** Whether the sort and filter bar shows; a list without it shows a shadow below the toolbar. */
    val isSortAndFilterVisible = ObservableBoolean(true)
    val isShadowVisible = ObservableBoolean(false)

    /** Set while a refresh of the list's page waits for the page model. */
    val isRefreshRequested = ObservableBoolean(false)

    /** Whether the sub-category tabs, and the CMS template, show. */
    val isSubCategoryTabVisible = ObservableField(false)
    val isTemplateVisible = ObservableField(false)

    /** The colors the color filter dialog offers while it is open. */
    var dialogColors: List<model.FilterItem.Color>? = null

    /** Taps on the store selection, the search and the category navigation buttons. */
    val storeSelectionClicks: PublishSubject<SharedHolder> = PublishSubject.create()
    /** Taps on the store filter row of the list; the same stream as storeSelectionClicks. */
    @JvmField
    val storeSelectEvents: PublishSubject<SharedHolder> = storeSelectionClicks
    val searchClicks: PublishSubject<SharedHolder> = PublishSubject.create()
    val navigationClicks: PublishSubject<SharedHolder> = PublishSubject.create()

    /** A message to show in a dialog: its title and its text. */
    val messageDialogs: PublishSubject<Pair<String, String?>> = PublishSubject.create()

    /** The sub-category picked in the list's category row, whose list opens in the category layer. */
    val subCategorySelections: PublishSubject<ProductAggregations2.Taxonomy> = PublishSubject.create()

    /** Actions of the CMS template's components (links and the like) tapped in the list. */
    val templateActions: PublishSubject<Any> = PublishSubject.create()

    /**
     * On returning to the screen, a list whose refresh was asked for while it was away loads again
     * from the top.
     */
    fun refreshOnResume() {
        if (isRefreshRequested.get()) {
            isRefreshRequested.set(false)
            loadProducts(resetList = true)
        }
    }

    /** The scheduler the list's results are observed on. */
    val observeScheduler: Scheduler
        get() = observeOnScheduler

    /** The Certona tracker the list's screen reports its visits to. */
    val screenTracker: CertonaTracker
        get() = certonaDataCollectionManager

    /** The list's data source, which the screen keeps observed while it shows. */
    val dataManager: AppService
        get() = productListUseCase


    // The values the search screens' bindings read as fields, by their names.

    /** The result count the search-by-other cell follows: it is picked while the count is 0. */
    @JvmField
    val searchCount: ObservableInt = totalCountState

    /** Whether the not-found cell offers the purchase history: where the site has one. */
    @JvmField
    val purchaseHistoryVisible = ObservableBoolean(featureFlagsConfiguration.purchaseHistoryUrl.isNotEmpty())

    /** Taps on the not-found cell's category search. */
    @JvmField
    val categoryEvent: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Taps on the not-found cell's store search. */
    @JvmField
    val storeSearchEvent: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Taps on the not-found cell's purchase history. */
    @JvmField
    val purchaseHistoryEvent: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Whether the list came back empty, as the category search header reads it. */
    @JvmField
    val emptyState: ObservableBoolean = hasNoResults

    /** Whether a search is loading, as the category search header reads it. */
    @JvmField
    val searchingState: ObservableBoolean = loadingState

    /** Whether the category search header floats over the list (raised, with its divider). */
    @JvmField
    val floatingState = ObservableBoolean(false)

    /** Whether filters are applied, as the category search header flags it. */
    @JvmField
    val flagState: ObservableBoolean = hasFilterState

    /** Whether filters are applied, so an empty result offers to clear them (the search header's "no results" row). */
    @JvmField
    val showEmpty: ObservableBoolean = hasFilterState

    /** The result page of the list; the "no results" row sets it back to the first page. */
    @JvmField
    val pageIndex: ObservableInt = selectedPage

    /** The result count the header shows while not refreshing. */
    @JvmField
    val cachedCount: ObservableInt = totalCountState

    /** The result count the header shows while refreshing. */
    @JvmField
    val liveCount: ObservableInt = resultCount

    /** The header's tapped text, as the list's subtitle taps. */
    @JvmField
    val textClickSubject: PublishSubject<TextView> = subtitleEvents

    /** Signals a tap on the header's text, after textClickSubject. */
    @JvmField
    val clickEventSubject: PublishSubject<SharedHolder> = clickEvents

    /** Signals a tap on the header's text, after clickEventSubject. */
    @JvmField
    val clickNotifySubject: PublishSubject<SharedHolder> = PublishSubject.create()

    // What the ranking cell's binding (ProductItemBinding9) uses, by its names.

    /** Whether the cells' texts keep their font padding; as isSearchEnabled, which the product cards pass their prices. */
    @JvmField
    val includeFontPadding: Boolean = isSearchEnabled

    /** The special mode, as the ranking cell's binding hands it to its favourite heart (as the product cards do). */
    fun isFavoriteEnabled(): Boolean = isSpecialMode

    /** A tap on a cell's favourite heart: the item's wishlist state toggles. */
    fun onFavoriteClicked(item: ProductItem2?) {
        if (item != null) onItemWishlistToggled(item)
    }

    /** A tap on a cell: goes out on itemClickEvents with the tapped view. */
    fun onItemClicked(view: View, item: ProductItem2?) {
        if (item != null) itemClickEvents.onNext(Pair(view, item))
    }

    // What the filter bar's binding (FilterListBinding) reads, by its names.

    /** Whether the filter bar's title shows as not activated. */
    @JvmField
    val filterDeactivated = ObservableBoolean(false)

    /** The count of applied filters the filter bar shows; hidden while 0. */
    @JvmField
    val filterCount: ObservableInt = filterCountState

    /** Whether the filter bar's title takes no taps. */
    @JvmField
    val filterLocked = ObservableBoolean(false)

    /** Whether the filter bar is disabled (its title dimmed and not enabled). */
    @JvmField
    val filterDisabled = ObservableBoolean(false)

    /** Set by a tap on the filter bar, before filterOpenEvents; the overlay flag a filter section's tap sets too. */
    @JvmField
    val filterRequested: ObservableBoolean = filterOverlayVisible

    /** Taps on the filter bar, which open the filter sheet (filterOpenEvent). */
    @JvmField
    val filterOpenEvents: PublishSubject<SharedHolder> = filterOpenEvent

    /** Taps on the filter bar, after filterOpenEvents. */
    @JvmField
    val filterClickEvents: PublishSubject<SharedHolder> = PublishSubject.create()
}
