package app.search3

import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import app.binding2.getStateValue
import app.binding2.isNullOrEmpty
import app.binding2.isUnbounded
import app.catalogue.SortOrder
import app.cms.layout.BaseModel
import app.cms.layout.CategoryLayoutData
import app.cms.layout.CmsERItem
import app.cms.layout.CmsERPlpBusinessModel
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.ProductListLayoutData
import app.cms.layout.SpacingLayoutData
import app.cms.layout.SpacingVariant
import app.config.SiteConfig
import app.events.UiEvent
import app.favorites.FavoritesView
import app.productlist.ProductAggregations2
import app.productlist.ProductAggregations2.InventoryCondition
import app.storeselection2.StoreSelection
import app.store3.StoreKeySet
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.databinding.ObservableBoolean
import app.cms.layout.LayoutData

/**
 * subscribeOnScheduler is not passed to the superclass; it is kept here for the category product
 * request.
 * The request no longer runs on it: askContentAreas subscribes to its results before sending it.
 */
class ProductListViewModel(
    productListUseCase: AppService,
    storeSelectionUseCase: StoreSelection,
    favoriteListUseCase: FavoritesView,
    filterManager: SizeSelectionCache,
    analyticsManager: AnalyticsTracker,
    firebaseAnalyticsManager: AnalyticsTracker3,
    certonaDataCollectionManager: CertonaTracker,
    featureFlagsConfiguration: SiteConfig,
    observeOnScheduler: Scheduler,
    subscribeOnScheduler: Scheduler,
    computationScheduler: Scheduler,
) :
    ProductListViewModel2(
        productListUseCase, storeSelectionUseCase, favoriteListUseCase, filterManager, analyticsManager,
        firebaseAnalyticsManager,
        certonaDataCollectionManager, featureFlagsConfiguration, observeOnScheduler, computationScheduler,
    ) {
    var newCategoryQuery: String? = null
    var queryText: String? = null

    /** The category query of the list, sent as the analytics category of its wishlist events. */
    val lastQuery: String?
        get() = newCategoryQuery
    var isSecondaryFilter = false

    var plpModel: BaseModel? = null

    override fun onItemUpdated(item: ProductItem2) {
        firebaseAnalyticsManager.sendUaEvent(
            "search_result",
            "click_product",
            item.l1Id,
        )
    }

    /**
     * The code falls back to 0 when no selection mode is set. The list is then loaded again in the
     * new order.
     */
    override fun onSortChanged(sort: SortOrder) {
        firebaseAnalyticsManager.sendUaEvent(
            "search_result",
            "click_sort_order",
            sort.name,
            selectionModeState.get()?.code ?: 0,
        )
    }

    /**
     * After the base reset, the page is fetched again without the extra secondary product load.
     */
    override fun scheduleTimerReset() {
        super.scheduleTimerReset()
        fetchPlp(false)
    }


    /**
     * A BehaviorSubject keeps the latest model, and filterContentAreas reads it back through
     * value.
     */
    private val plpSubject = BehaviorSubject.create<CmsERPlpBusinessModel>()
    private val contentAreasSubject = BehaviorSubject.create<Pair<List<CmsERItem>, Boolean>>()

    /**
     * This is a var because filterContentAreas disposes it. A disposed CompositeDisposable would
     * dispose every later subscription right away, so a new one replaces it.
     */
    private var composite = CompositeDisposable()
    private val plpUseCase = productListUseCase
    private val storeUseCase = storeSelectionUseCase
    private val observeSchedulerLocal = observeOnScheduler
    private val subscribeSchedulerLocal = subscribeOnScheduler


    val entries = ArrayList<ContentArea>()
    var timestamp = 0L
    val debounceDuration: Long = 500L

    var initialQuery: String? = null
    var isPageReady = false


    var listMode = ListMode.LIST_FOR_CATEGORY

    lateinit var taxonomyPath: TaxonomyPath



    val currentPageState = ObservableField(0)
    val lastPage = ObservableField(0)
    val uiEvents: PublishSubject<UiEvent> = PublishSubject.create()

    /** The first content group of the CMS page; without a tag it holds no products to show. */
    val topContentState = ObservableField<LayoutData?>()
    /** True while the products of one category area are loading; further areas wait for it. */
    val areContentAreasPending = ObservableBoolean(false)
    /** The page of content areas shown so far. */
    val pageState = ObservableField(0)

    /** The line-up link picked last, and whether its tag narrows the list to a subcategory. */
    val linkState = ObservableField<ImagePlusTextLayoutGroup?>()
    val linkEmptyState = ObservableBoolean(false)
    /** Emits when a line-up pick refilters the content areas by the picked link's tag. */
    val actionSubject: PublishSubject<app.error2.SharedHolder> = PublishSubject.create()

    /** The CMS page model each time it is applied, for the list screen to lay out as its template. */
    val businessModels: io.reactivex.rxjava3.core.Observable<CmsERPlpBusinessModel>
        get() = plpSubject.hide()

    /** Each batch of content areas, with whether further areas may follow it. */
    val templateItems: io.reactivex.rxjava3.core.Observable<Pair<List<CmsERItem>, Boolean>>
        get() = contentAreasSubject.hide()

    /** True while the list shows its CMS page rather than a plain product list. */
    val isTemplateMode: Boolean
        get() = isPageReady

    /** Emits the next content areas of the page; with [skipLoad] their products are not requested. */
    fun loadNextSection(skipLoad: Boolean) = askContentAreas(skipLoad)

    /**
     * Requests the list. [categoryId] narrows the request to one category area, [page] is the
     * start offset of the results.
     */
    fun loadProducts(
        fetchFacets: Boolean,
        fetchCount: Boolean,
        showLogPosition: Boolean = false,
        categoryId: Int? = null,
        page: Int? = null,
    ) {
        if (page != null) totalResults = page
        // The base load sends the request and, unless paging, the list's query result, feature
        // flag and banner, which the loaded list waits for before it shows.
        loadProducts(resetList = fetchFacets, byPaging = fetchCount, selectedPage = categoryId, addLoading = showLogPosition)
    }


    private val pendingAreas = ArrayList<CmsERItem>()


    /**
     * Without a model or a query, products load directly. With a query, the CMS page is requested
     * and products load too only when isSecondary is set. An existing model is re-applied.
     */
    fun fetchPlp(isSecondary: Boolean) {
        when {
            plpModel == null -> {
                val query = initialQuery
                if (query == null) {
                    isPageReady = false
                    loadProducts(fetchFacets = true, fetchCount = false, page = totalResults)
                } else {
                    isPageReady = true
                    plpUseCase.loadCmsPlp(query)
                    if (isSecondary) loadProducts(
                        fetchFacets = true,
                        fetchCount = false,
                        page = totalResults,
                        showLogPosition = true,
                    )
                }
            }
            else -> {
                applyPlpState()
            }
        }
    }

    fun applyPlpState() {
        // unbounded price ranges are cleared before loading
        val priceRanges = priceRangesState.get()
        // Clearing these first keeps unbounded ranges from counting as an active price filter in
        // the check below.
        if (priceRanges != null && isUnbounded(priceRanges)) priceRangesState.set(listOf())
        when (plpModel) {
            is CmsERPlpBusinessModel -> {
                // With any sort other than RECOMMENDED, a top content group without a tag forces a
                // product load instead of showing the CMS page.
                val isEmptyAreas = if (sortOrderState.get() != SortOrder.RECOMMENDED) {
                    with(topContentState.getStateValue() as ImagePlusTextLayoutGroup?)
                    {
                        this?.tag.isNullOrEmpty()
                    }
                } else false
                // The CMS page is shown only when no color, size, price or category filter is set.
                // Any active filter falls back to a plain product load.
                if (isEmptyAreas || !isNullOrEmpty(selectedColorsState.get()) ||
                    !isNullOrEmpty(selectedSizesState.get()) ||
                    !isNullOrEmpty(priceRangesState.get()) ||
                    !isNullOrEmpty(categoriesState.get())
                ) {
                    isPageReady = false
                    loadProducts(fetchFacets = true, fetchCount = false, page = totalResults)
                } else {

                    isPageReady = true
                    plpSubject.onNext(plpModel as CmsERPlpBusinessModel)
                }
            }
            else -> {
                isPageReady = false
                loadProducts(fetchFacets = true, fetchCount = false, page = totalResults)
            }
        }
    }

    /**
     * Nothing happens until the page is ready and no area load is pending. A pending batch is
     * emitted first and returns. Otherwise entries are walked in order.
     */
    fun askContentAreas(skipLoad: Boolean) {
        if (isPageReady && !areContentAreasPending.get()) {
            if (pendingAreas.isNotEmpty()) {
                val results = ArrayList<CmsERItem>().apply {
                    add(CmsERItem(SpacingLayoutData(SpacingVariant.SPACING_02), listOf()))
                    // Each pending area gets two spacers in front of it. For areas A and B the
                    // emitted list is S, S, A, S, S, B.
                    pendingAreas.forEachIndexed { index, area ->
                        add(CmsERItem(SpacingLayoutData(SpacingVariant.SPACING_02), listOf()))
                        add(area)
                        if (pendingAreas.size - 1 != index) {
                            add(CmsERItem(SpacingLayoutData(SpacingVariant.SPACING_02), listOf()))
                        }
                    }
                }
                contentAreasSubject.onNext(results to true)
                // After clearing, the next call walks entries instead of re-emitting the batch.
                pendingAreas.clear()
                return
            }

            entries.forEach {
                if (!it.isShown) {
                    val area = it.item
                    val data = area.layoutData
                    if (data is CategoryLayoutData) {
                        if (!data.isPending && !areContentAreasPending.get()) {
                            val categoryId = data.categoryId
                            data.run {
                                // children of an area are added only once
                                if (!areChildrenAdded) {
                                    areChildrenAdded = true
                                    // the category area is emitted together with its children
                                    val results = ArrayList<CmsERItem>()
                                    results.add(area)
                                    children?.also {
                                        it.forEach { categoryChild ->
                                            val child = CmsERItem(categoryChild)
                                            results.add(child)
                                        }
                                    }
                                    // The area's products show in a list row under its id, which CategoryResultHandler fills.
                                    if (categoryId != null) results.add(CmsERItem(ProductListLayoutData(null, categoryId.toString())))
                                    if (results.isNotEmpty()) {
                                        contentAreasSubject.onNext(results to true)
                                    }
                                }
                            }
                            // The id is null when categoryId is missing or not a number.
                            if (categoryId != null) {
                                if (!skipLoad) {
                                    // This blocks every further askContentAreas call until the
                                    // flag is set back to false.
                                    areContentAreasPending.set(true)
                                    // the products of a category are requested only once
                                    if (!data.isRequested) {
                                        data.isRequested = true
                                        // With the page ready and a secondary filter, the area's
                                        // category goes as the category with no subcategory.
                                        // Otherwise the taxonomy category is sent and the area's
                                        // category becomes the subcategory.
                                        // The results are published once, to the subscribers there
                                        // are then: they are subscribed to here, before the request.
                                        plpUseCase.getCategoryProducts(
                                            taxonomyPath.genderId,
                                            checkNotNull(taxonomyPath.classId),
                                            if (isPageReady && isSecondaryFilter) data.categoryId
                                            else taxonomyPath.categoryId,
                                            if (!isPageReady || !isSecondaryFilter) data.categoryId
                                            else null,
                                            totalResults,
                                        )
                                            .observeOn(observeSchedulerLocal)
                                            .subscribeBy(onNext = CategoryResultHandler(data, this, it))
                                            .addTo(composite)
                                        loadProducts(
                                            fetchFacets = true,
                                            fetchCount = false,
                                            categoryId = categoryId,
                                            page = totalResults,
                                        )
                                    } else {
                                        // A category that was already requested only refreshes the
                                        // count, without facets.
                                        loadProducts(
                                            fetchFacets = false,
                                            fetchCount = true,
                                            categoryId = categoryId,
                                            page = totalResults,
                                        )
                                    }

                                }
                                // Only one category with a numeric id is handled per call. Its
                                // entry stays unshown, and later entries wait for the next call.
                                return
                            } else {
                                if (!data.isRequested) {
                                    // a category without id is marked as pending and requested only once
                                    data.isPending = true
                                    data.isRequested = true
                                }
                            }

                        }
                    } else {
                        // A non-category area is emitted alone and marked shown, so it goes out
                        // only once.
                        contentAreasSubject.onNext(listOf(area) to true)
                        it.isShown = true
                    }
                }
            }
        }
    }

    data class ContentArea(val item: CmsERItem, var isShown: Boolean = false)

    fun filterContentAreas(categoryCode: String?) {
        // resets the content areas for the given category code
        pendingAreas.clear()
        entries.clear()
        composite.dispose()
        composite = CompositeDisposable()
        // A category load disposed here no longer holds the next areas back.
        areContentAreasPending.set(false)
        /**
         * Paging restarts from zero for the new set of areas.
         */
        pageState.set(0)

        // areas that are no category are appended after the others
        val unfiltered = ArrayList<ContentArea>()
        /**
         * Before the first PLP model arrives, the subject has no value and entries stay empty.
         */
        plpSubject.value?.contentsArea?.filterNotNull()?.also { areas ->
            areas.forEach {
                // A null or empty code keeps every area in its original order. With a code, [C1,
                // X, C2] filtered by C2 becomes [C2, X].
                if (categoryCode.isNullOrEmpty()) {
                    with(it.layoutData) {
                        if (this is CategoryLayoutData) {
                            isPending = false
                            isRequested = false
                            areChildrenAdded = false
                            isFailed = false
                            isExpanded = false
                        }
                    }
                    entries.add(ContentArea(it))
                    return@forEach
                }
                with(it.layoutData) {
                    if (this is CategoryLayoutData) {
                        if (categoryCode == (it.layoutData as CategoryLayoutData).categoryId?.toString()) {
                            with(it.layoutData) {
                                isPending = false
                                isRequested = false
                                areChildrenAdded = false
                                isFailed = false
                                isExpanded = false
                            }
                            entries.add(ContentArea(it))
                        }
                    } else {
                        unfiltered.add(ContentArea(it))
                    }
                }
            }
        }
        entries.addAll(unfiltered)
    }


    override fun onCleared() {
        composite.dispose()
        super.onCleared()
    }

    override fun requestProducts(
        fetchFacets: Boolean,
        fetchCount: Boolean,
        showLogPosition: Boolean,
        page: Int?,
    ) {
        // Without selected filters or colors, all color names go out. Otherwise each main color is
        // swapped for every selected color code that shares a filterCode with it, and
        // selectedFilters wins over selectedColors when it has entries. For example, names [red,
        // blue] with selections red/F1 and pink/F1 give [red, pink], and blue adds nothing.
        val secondaryColors = if (isNullOrEmpty(selectedFilters) && isNullOrEmpty(selectedColors)) {
            colorNames
        } else {
            colorNames?.flatMap { mainColorName ->
                val colorNames = if (!selectedFilters.isNullOrEmpty()) {
                    selectedFilters?.filter { it.colorCode == mainColorName }
                        ?.flatMap { selectedColor1 ->
                            (selectedFilters ?: listOf()).filter { it.filterCode == selectedColor1.filterCode }
                        }
                        ?.map { it.colorCode }
                } else {
                    selectedColors.filter { it.colorCode == mainColorName }
                        .flatMap { selectedColor1 ->
                            selectedColors.filter { it.filterCode == selectedColor1.filterCode }
                        }
                        .map { it.colorCode }
                }
                colorNames ?: listOf()
            }
        }
        when (listMode) {
            ListMode.LIST_FOR_TARGETKEY -> plpUseCase.searchByTargetKey(
                sortOrder = sortOrderState.getStateValue()?.value,
                targetKey = queryText ?: "",
                category = categoryNames,
                colorFilter = secondaryColors,
                size = sizeNames,
                attribute = attributeValues,
                price = priceRange,
                gender = taxonomyPath.genderId,
                minSize = null,
                maxSize = null,
                inventory = if (isPersonalizedStore()) InventoryCondition.STORE_ONLY.code else null,
                fetchFacets = fetchFacets,
                fetchCount = fetchCount)

            ListMode.LIST_FOR_CATEGORY -> {
                with(sortOrderState.getStateValue()?.value) {
                    val sizeNames = sizeNames
                    val attributes = attributeValues
                    val priceRanges = priceRange
                    val genderNames = taxonomyPath.genderId
                    // Category mode needs a classId, and checkNotNull throws IllegalStateException
                    // when it is null.
                    val classNames = checkNotNull(taxonomyPath.classId)

                    val isSelectedCategory = isPageReady && isSecondaryFilter && page != null
                    val isDepthOne = isPageReady && isSecondaryFilter && page == null

                    // The page argument is also used as a category id. With the page ready and a
                    // secondary filter, page 12 gives categoryId 12 and a null page gives
                    // categoryId 0, both with no subcategory. Otherwise the taxonomy category is
                    // kept and 12 becomes subCategoryId.
                    val categoryId =
                        if (isSelectedCategory) page
                        else if (isDepthOne) 0 else taxonomyPath.categoryId
                    val subCategoryId =
                        if (!isPageReady || !isSecondaryFilter) page else null

                    val categoryCode = categoryNames

                    // An explicit selection mode wins. Failing that, a selected store gives
                    // STORE_ONLY when personalized and STORE_AND_ONLINE when not. With no store
                    // the value is null.
                    val storeCondition =
                        when {
                            selectionModeState.get()?.code != null -> selectionModeState.get()?.code
                            else -> {
                                when (storeUseCase.getSelectedStore().storeId.isNotEmpty()) {
                                    true -> if (isPersonalizedStore()) InventoryCondition.STORE_ONLY.code
                                    else InventoryCondition.STORE_AND_ONLINE.code
                                    else -> null
                                }
                            }
                        }

                    plpUseCase.searchByCategory(
                        sortOrder = this,
                        genderId = genderNames,
                        classId = classNames,
                        categoryId = categoryId,
                        subCategoryId = subCategoryId,
                        category = categoryCode,
                        colorFilter = secondaryColors,
                        size = sizeNames,
                        attribute = attributes,
                        price = priceRanges,
                        inventory = storeCondition,
                        fetchFacets = fetchFacets,
                        fetchCount = fetchCount,
                        searchQuery = sortOrder,
                        from = totalResults,
                        showLogPosition = showLogPosition)
                }
            }
        }
    }


    enum class ListMode {
        LIST_FOR_CATEGORY,
        LIST_FOR_TARGETKEY
    }

    /**
     * classId may be null only outside category list mode.
     */
    data class TaxonomyPath(
        val genderId: Int,
        val classId: Int?,
        val categoryId: Int?,
    )

    /* The list screen's state (ProductListFragment). */

    /** The measured heights of the template's banner, sort, filter, chip and category header rows. */
    val bannerHeight = androidx.databinding.ObservableInt(0)
    val sortAreaHeight = androidx.databinding.ObservableInt(0)
    val filterAreaHeight = androidx.databinding.ObservableInt(0)
    val chipAreaHeight = androidx.databinding.ObservableInt(0)
    val categoryHeaderHeight = androidx.databinding.ObservableInt(0)

    /** The class path of the list's category, whose sub-categories the list offers. */
    var classPath: String? = null

    /** The target key the list was opened with, if any. */
    var targetKey: String? = null

    /** Lists the products again when a sort order is picked; the list screen registers it on [sortOrderState]. */
    val sortOrderListener = ListingPropertyListener(sortOrderState, this)

    /** Whether the list is its host's first tab. */
    var isFirstTab = false

    /** Subscriptions that live as long as the screen's view: the sub-category fetch and the template's. */
    val subCategoryDisposables = CompositeDisposable()
    val templateDisposables = CompositeDisposable()

    /** The position of the list among its host's tabs. */
    val listPosition: Int?
        get() = tabPosition

    /** The products of one sub-category area of the template, with the area's sub-category id. */
    val subCategoryProducts: PublishSubject<Pair<app.productlist.ProductListItemData, String?>> = PublishSubject.create()


    /**
     * Sets what the list shows: the category's taxonomy path, the target key and category query
     * it was opened with, its store selection scenario, class path and tab position.
     */
    fun setup(
        path: TaxonomyPath,
        targetKey: String?,
        category: String?,
        storeSelectionScenario: StoreKeySet,
        classPath: String?,
        position: Int
    ) {
        val firstSetup = !::taxonomyPath.isInitialized
        taxonomyPath = path
        // The list's products: the results cached under its taxonomy path, which each category
        // request of the list (requestProducts) fills.
        if (firstSetup && path.classId != null) {
            plpUseCase.getCategoryProducts(path.genderId, path.classId, path.categoryId, null, null)
                .ofType(app.productlist.ProductListBusinessModel::class.java)
                .observeOn(observeSchedulerLocal)
                .subscribeBy(onNext = VariantSelectionHandler(this))
                .addTo(disposables)
        } else if (firstSetup && targetKey != null) {
            // A target key list's products: the results cached under its gender and key (searchByTargetKey).
            plpUseCase.fetchStoreSetting(path.genderId, targetKey)
                .ofType(app.productlist.ProductListBusinessModel::class.java)
                .observeOn(observeSchedulerLocal)
                .subscribeBy(onNext = VariantSelectionHandler(this))
                .addTo(disposables)
        }
        genderId = path.genderId
        classId = path.classId
        categoryId = path.categoryId
        this.targetKey = targetKey
        // A list opened with a target key (a feature pickup tab) lists that key's products.
        if (targetKey != null) { queryText = targetKey; listMode = ListMode.LIST_FOR_TARGETKEY; newCategoryQuery = category }
        else initialQuery = category ?: classPath
        this.classPath = classPath
        // The list's CMS page (its class path), which fetchPlp requests, is applied as it arrives.
        if (firstSetup) initialQuery?.let { plpUseCase.fetchCollection(it).observeOn(observeSchedulerLocal).subscribe(PlpResultConsumer(this), ErrorLogger).addTo(disposables) }
        tabPosition = position
        setStoreSelectionScenario(storeSelectionScenario)
    }

    fun requireTaxonomyPath(): TaxonomyPath = taxonomyPath

    /** Loads the list's page again; [withProducts] loads its products along with the CMS page. */
    fun reload(withProducts: Boolean) = fetchPlp(withProducts)

    /** The line-up link picked last, whose tag names the sub-category the list is narrowed to. */
    val selectedSubCategory: androidx.databinding.ObservableField<ImagePlusTextLayoutGroup?>
        get() = linkState

    /** Narrows the template's content areas to the given sub-category, or shows them all for none. */
    fun selectSubCategory(subCategoryId: String?) = filterContentAreas(subCategoryId)

    /**
     * A personalized store forces STORE_ONLY. The filter state always gets the selected store,
     * with a null name replaced.
     */
    fun setStoreSelectionScenario(storeSelectionScenario: StoreKeySet) {
        this.storeScenario = storeSelectionScenario
        if (isPersonalizedStore())
            selectionModeState.set(InventoryCondition.STORE_ONLY)

        ProductAggregations2.Store2(
            id = storeUseCase.getSelectedStore().storeId,
            name = storeUseCase.getSelectedStore().storeName ?: ""
        ).also {
            filterSelectionState.set(it)
        }
    }


}
