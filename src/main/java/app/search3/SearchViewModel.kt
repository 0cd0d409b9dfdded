package app.search3

import androidx.databinding.ObservableBoolean
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import app.binding2.getStateValue
import app.catalogue.SortOrder
import app.config.SiteConfig
import app.favorites.FavoritesView
import app.productlist.ProductAggregations2.InventoryCondition
import app.productlist.ProductListBusinessModel
import app.productlist2.productClicks
import app.search.mapper.SuggestType
import app.storeselection2.StoreSelection
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.Serializable

class SearchViewModel constructor(
    private val productListUseCase: AppService,
    private val storeSelectionUseCase: StoreSelection,
    favoriteListUseCase: FavoritesView,
    filterManager: SizeSelectionCache,
    analyticsManager: AnalyticsTracker,
    firebaseAnalyticsManager: AnalyticsTracker3,
    private val appsFlyerManager: AnalyticsTracker2,
    certonaDataCollectionManager: CertonaTracker,
    featureFlagsConfiguration: SiteConfig,
    observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler,
    computationScheduler: Scheduler
) : ProductListViewModel2(
    productListUseCase,
    storeSelectionUseCase,
    favoriteListUseCase,
    filterManager,
    analyticsManager,
    firebaseAnalyticsManager,
    certonaDataCollectionManager,
    featureFlagsConfiguration,
    observeOnScheduler,
    computationScheduler
) {
    var isSearchMode: Boolean = false
    private var searchQuery2: String = ""
    /**
     * Must be assigned before loadProductResults or requestProducts runs, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var key: String
    var searchKind: SuggestType? = null
    var selectedFilterCodes: List<String> = emptyList()
    var lastSearchQuery: String = ""
        private set
    var pendingCategoryId: Int? = null
    var presetAggregations: PresetAggregations? = null
    var selectedPreset: CategoryBannerItem? = null
    val loadingState2 = ObservableBoolean(false)
    val errorState = ObservableBoolean(false)
   val querySubject: BehaviorSubject<String> = BehaviorSubject.create()
    val presetSubject: BehaviorSubject<CategoryBannerItem> = BehaviorSubject.create()

    // Taps and requests of the keyword search screen's result header, filter bar and sort bar.
    val storeClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val scanClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val homeClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val cartClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val hideKeyboardSubject: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    /** Taps on the results' filter bar: its binding (FilterListBinding) sends them as filterClickEvents. */
    val filterClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<app.config.SharedHolder> = filterClickEvents
    val sortClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<android.widget.TextView> = textClickSubject
    val sortCloseSubject: io.reactivex.rxjava3.subjects.PublishSubject<app.config.SharedHolder> = dismissEvents
    val dropdownCloseSubject: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val storeFilterChanged: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    /** The sort label whose tap opens the sort popup (the sort row's textClickSubject). */
    val sortOpenSubject: io.reactivex.rxjava3.subjects.PublishSubject<android.widget.TextView> = textClickSubject
    val dropdownOpenSubject: io.reactivex.rxjava3.subjects.PublishSubject<android.widget.TextView> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    /** A word to search in the full results screen. */
    val keywordSearchSubject: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val linkClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** A relaxed query whose "view more" was tapped; it is searched like any other word. */
    val queryRelaxationSearchTerm: io.reactivex.rxjava3.subjects.PublishSubject<String>
        get() = keywordSearchSubject

    /** The word searched last. */
    val query: String get() = searchQuery2

    // The search tab's own state and requests (its progress, the query it restores and the
    // screens it opens).
    val progressState = ObservableBoolean(false)
    val lastQuery: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val queryStream: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val resultsStream: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val filtersStream: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val sortStream: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val tabStream: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** Whether the search screen shows a result list: set by a search, cleared by the screen once it has closed the results. */
    val isResultShown = ObservableBoolean(false)

    /**
     * A searched word (in search mode the empty one too) shows the result list; one searched while it shows notifies the
     * unchanged state again, as the search screen lists a word's results on each notice of it.
     */
    init {
        querySubject.filter(NonEmptyStringFilter(this)).subscribe {
            if (loadingState2.get()) loadingState2.notifyChange() else loadingState2.set(true)
            isResultShown.set(true)
        }
    }
    /** Asks the search screen to send its current keyword to the suggestions again. */
    val keywordUpdateSignal: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    /** The searched keyword; an empty one closes the results. */
    val keywordSubject: BehaviorSubject<String> get() = querySubject
    /** Fires once the results were cleared. */
    val clearSignal: io.reactivex.rxjava3.subjects.PublishSubject<app.config.SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** [resetResults], as the search screen calls it. */
    fun clearResults() = resetResults()

    /** Follows the results, banner, filters and selected store of the list [start] bound it to. */
    fun observeRepository() = observeState(storeSelectionScenario = storeScenario)

    /** Follows the relaxed-query results too, when the site relaxes queries without hits. */
    fun enableQueryRelaxation() = loadProductResults()

    /** The relaxed-query groups to show under the results. */
    val alternativeProducts: io.reactivex.rxjava3.core.Observable<List<QueryRelaxationProductListItem>>
        get() = categoryListSubject

    /** The filter section the filter bar opened. */
    val filterSectionSubject: io.reactivex.rxjava3.subjects.PublishSubject<filtering.FilterSectionType>
        get() = filterSectionEvent

    /** Gives the texts of the search's error dialogs (the excessive-access message). */
    val messageProvider: FavoritesView get() = favoriteListUseCase

    /** The category banners above the results. */
    val categoryBanners: io.reactivex.rxjava3.core.Observable<CategoryBannerItem>
        get() = categoryBannerSubject

    /** The failures to show on screen. */
    fun errors(): io.reactivex.rxjava3.core.Observable<app.catalogue.ErrorData> = observeErrors()

    /** The products of the loaded list, in list order. */
    val products: io.reactivex.rxjava3.core.Observable<List<ProductItem2>>
        get() = productListSubject.map { data -> data.items.mapNotNull { it.layoutData as? ProductItem2 } }

    /** A product whose row changed: (its row in the loaded list, the product). */
    val productUpdates: io.reactivex.rxjava3.core.Observable<Pair<Int, ProductItem2>>
        get() = sortEvents

    /** Product taps as (row in the loaded list, product). */
    val productClickSubject: io.reactivex.rxjava3.core.Observable<Pair<Int, ProductItem2>>
        get() = productClicks

    /** Taps on a product's image, as (row in the loaded list, product). */
    val productImageClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<Pair<Int, ProductItem2>> =
        io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** The colours a filter starts from: all colours of the selected category. */
    val initialFilters: List<app.productlist.ProductAggregations2.Color2>
        get() = selectedColors

    /** A product to pick a favorite list for, as (product id, price group). */
    val favoriteSelectionSubject: io.reactivex.rxjava3.core.Observable<Pair<String, String>>
        get() = trackingEvents

    /**
     * Loads the results again: from the first page when [resetPaginationState], the next page when
     * [isLoadMore]. A given [searchQuery] becomes the relaxed query whose results are followed; a
     * retry ([isRetry]) sends the same request.
     */
    fun refresh(resetPaginationState: Boolean, isLoadMore: Boolean, isRetry: Boolean?, searchQuery: String?) {
        if (searchQuery != null) this.searchQuery = searchQuery
        loadProducts(resetList = resetPaginationState, byPaging = isLoadMore)
    }

    /** Puts paging back on its first page. */
    fun resetCurrentPage() {
        currentPage = 0
    }

    /** Binds the list to the results cache of its parent screen, [parentType]. */
    fun start(parentType: String) {
        val firstStart = !::key.isInitialized
        key = parentType
        // The pages the keyword searches of this key load (updateProductFilter) fill the list, once bound.
        if (firstStart) productListUseCase.fetchRecommendations(key).observeOn(observeOnScheduler)
            .subscribeBy(onNext = { onModelLoaded(it as ProductListBusinessModel) }).also { disposables.add(it) }
    }

    /** Leaves the results: the list empties and the suggestions show again. */
    fun resetResults() {
        loadingState2.set(false)
        searchQuery2 = ""
        lastSearchQuery = ""
        categoryListSubject.onNext(emptyList())
    }


    /**
     * Drops the relaxed query and its results before reloading, so stale relaxed items are not
     * shown with fresh results.
     */
    override fun scheduleTimerReset() {
        super.scheduleTimerReset()

        searchQuery = null
        selectedFacets = null
        loadProducts(true, false)

    }

    override fun onItemUpdated(item: ProductItem2) {
        firebaseAnalyticsManager.sendUaEvent(
            category = "search_result",
            action = "click_product",
            label = item.l1Id,
        )
    }

    override fun onSortChanged(sort: SortOrder) {
        firebaseAnalyticsManager.sendUaEvent(
            eventName = "search_result",
            action = "click_sort_order",
            label = sort.name,
            value = selectionModeState.get()?.code ?: 0
        )
        // The results are listed again, from the first page, in the picked order.
        refresh(sortChanged = true)
    }
    /**
     * Repeating the same query keeps the current relaxed results. Only a changed query clears
     * them.
     */
    fun search(kind: SuggestType, query: String, searchMode: Boolean) {
        isSearchMode = searchMode
        searchQuery2 = query
        searchKind = kind
        querySubject.onNext(query)

        // A new query invalidates the previous relaxed results
        if (searchQuery2 != lastSearchQuery) {
            // An empty list clears the previously shown relaxed items.
            categoryListSubject.onNext(emptyList())
            searchQuery = null
            selectedFacets = null
            lastSearchQuery = searchQuery2
        }

    }

    fun loadProductResults() {
      // Each call adds one more subscription. Work runs on subscribeOnScheduler and results arrive
      // on observeOnScheduler. Consecutive equal models are skipped.
      val disposable: Disposable =  productListUseCase
                .fetchStoreDetail(key)
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .distinctUntilChanged().subscribeBy(onNext = {pList:ProductListBusinessModel->
                    // Only results for the currently requested relaxed queries are applied
                    if (pList.relaxedQueries
                            ?.joinToString(",") == searchQuery
                    ) {
                        // relaxedQueries ["a","b"] matches searchQuery "a,b". A null list joins to
                        // null, so it matches only while searchQuery is null.
                        selectedFacets = Pair(pList.relaxedQueries.orEmpty(),
                            pList.relaxedQueryItems.orEmpty().map{
                                QueryRelaxationProductListItem(
                                    it.query,
                                    it.items.map{
                                        ProductItem2(
                                            it.name.orEmpty(),
                                            it.currency.orEmpty(),
                                            it.price,
                                            it.discounted,
                                            it.imageUrl.orEmpty(),
                                            it.productId,
                                            it.l1Id,
                                            it.repL2Id,
                                            it.colorChip,
                                            it.rateCount?:0,
                                            it.rateCountDisplay,
                                            it.rateAverage?:0f,
                                            it.gender,
                                            it.repColorDisplayCode,
                                            it.repColorCode,
                                            it.flags,
                                            it.sizes?.let{
                                                // Empty sizes give "", one size gives its name, and
                                                // more give first-last, e.g. S, M, XL gives "S-XL".
                                                // Null sizes stay null.
                                                when(it.size) {
                                                    0, 1 -> it.firstOrNull()?.name.orEmpty()
                                                    else -> {
                                                        "${it.first().name}-${it.last().name}"

                                                    }

                                                }
                                            },
                                            it.isFavorite,
                                            it.priceGroupSequence,
                                            it.dualPrice,
                                            it.dualPriceCurrency,
                                            it.storeStockOnly
                                        )
                                    }.toMutableList()

                                )
                            })

                        var products = selectedFacets?.second

                        // A model without relaxedQueryItems emits an empty list.
                        categoryListSubject.onNext(products ?: emptyList())

                    }
                })

        // Keeps the subscription in disposables so it is disposed together with the others.
        disposables.add(disposable)
    }

    override fun requestProducts(
        resetMode: Boolean,
        filterUpdate: Boolean,
        reset: Boolean,
        pageNumber: Int?
    ) {
        // A preset value wins over the user's selection. A preset string is sent as one list
        // element and is never split.
        val flagCodes = presetAggregations?.flagCodes?.let { listOf(it) }
            ?: categoryNames

        // Each selected color is expanded to all colors that share its filter code
        val sizeNames2 = presetAggregations?.colorCodes?.let { listOf(it) }
            ?: colorNames?.let { colorNames3 ->
                colorNames3.flatMap { colorName ->
                    val allColors = selectedFilters?.takeUnless { it.isEmpty() } ?: selectedColors
                    // If colour A and colour B share a filterCode, selecting A sends both A and B.
                    // Falls back to selectedColors when selectedFilters is null or empty.
                    allColors
                        .filter { it.colorCode == colorName }
                        .flatMap { filteredColor ->
                            allColors.filter { it.filterCode == filteredColor.filterCode }
                        }
                        .map { it.colorCode }
                }
            }

        // Sizes are sent only while isScanEnabled is set. Otherwise no size filter applies.
        val sizeNames = if (featureFlagsConfiguration.isScanEnabled) {
            this.sizeNames
        } else {
            null
        }


        val attributeValues = presetAggregations?.sizeCodes?.let { listOf(it) }
            ?: this.attributeValues
        val p2 = "\\d+-0".toRegex()

        // An open-ended range such as "1000-0" loses its trailing zero
        val customPriceRanges =
            presetAggregations?.priceRanges?.let {
                // contains matches anywhere, and removeSuffix drops only a final "0". "1000-0"
                // becomes "1000-", while "1000-05" is left unchanged.
                if (it.contains(p2)) {
                    it.removeSuffix("0")
                } else {
                    it
                }
            } ?: priceRange

        val sort = presetAggregations?.sort ?: sortOrderState.getStateValue()?.value
        // Each id comes from the preset first, then the matching state's taxonomyId, and is
        // otherwise null.
        val genderId = presetAggregations?.genderId ?: minPriceState.get()?.taxonomyId ?: null
        val classId = presetAggregations?.classId ?: maxPriceState.get()?.taxonomyId ?: null
        val categoryId = presetAggregations?.categoryId ?: filterState.get()?.taxonomyId ?: null

        // Order: preset, then the chosen mode code, then STORE_AND_ONLINE when a store is
        // selected, otherwise null.
        val inventoryCondition = presetAggregations?.inventoryCondition ?: selectionModeState.get()?.code
        ?: if (storeSelectionUseCase.getSelectedStore().storeId.isNotEmpty()) {
            InventoryCondition.STORE_AND_ONLINE.code
        } else {
            null
        }


        // Sends the query last given to search(). Relaxation is always allowed and attributes are
        // always null.
        productListUseCase.updateProductFilter(
            listingKey = key,
            sort = sort,
            query = searchQuery2,
            attributes = null,
            isSearcRelaxationAllowed = true,
            categoryIds = flagCodes,
            colorIds = sizeNames2,
            sizeIds = sizeNames,
            attributeValues = attributeValues,
            priceRange = customPriceRanges,
            genderId = genderId,
            classId = classId,
            categoryId = categoryId,
            inventoryCondition = inventoryCondition,
            resetMode = resetMode,
            filterUpdate = filterUpdate,
            isSearchMode = isSearchMode
        )


    }


    /**
     * Only query is required. Every property is a String or Int, so the whole value stays
     * serializable.
     */
    data class PresetAggregations(
        val query: String,
        val priceRanges: String? = null,
        val sizeCodes: String? = null,
        val colorCodes: String? = null,
        val flagCodes: String? = null,
        val sort: Int? = null,
        val genderId: Int? = null,
        val classId: Int? = null,
        val categoryId: Int? = null,
        val inventoryCondition: Int? = null
    ) : Serializable {
        /**
         * The presets of a search link: the keyword and the category path as its primary,
         * secondary and tertiary ids (gender, class, category).
         */
        constructor(
            keyword: String,
            priceRanges: String?,
            sizeCodes: String?,
            colorCodes: String?,
            flagCodes: String?,
            sort: Int?,
            primaryCategoryTypeId: Int?,
            secondaryCategoryTypeId: Int?,
            tertiaryCategoryTypeId: Int?
        ) : this(
            query = keyword,
            priceRanges = priceRanges,
            sizeCodes = sizeCodes,
            colorCodes = colorCodes,
            flagCodes = flagCodes,
            sort = sort,
            genderId = primaryCategoryTypeId,
            classId = secondaryCategoryTypeId,
            categoryId = tertiaryCategoryTypeId
        )

        /** The presets of a plain keyword search: the keyword alone. */
        constructor(search: String) : this(query = search)
    }

}
