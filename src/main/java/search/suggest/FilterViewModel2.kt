/*
 * Holds the selections of a product filter sheet (sizes, colours, flags, price bounds, stock
 * condition, store and three taxonomy levels) and saves them as a filter setting through
 * AppService. update stores the search context, then either republishes the aggregation options as
 * checked states on BehaviorSubjects or saves the current filters again; after that it subscribes
 * to the store stock fetch and to network status. The toggles, setCondition and selectOption all
 * follow the same order: change the selection, emit the section, recompute hasActiveFilters, call
 * emitFilters, then signal filterChangedSubject. Section view models registered through
 * bindSection have their events routed into this model's subjects, and the trailing properties
 * expose this state under the names the sheet and dialog bindings use.
 */
package search.suggest

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.viewmodel.BaseViewModel
import app.config.SharedHolder
import app.config.SiteConfig
import app.binding2.getBooleanStateValue
import app.binding2.isUnbounded
import app.binding2.toggle
import filtering.FilterKind
import filtering.FilterSectionType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.productlist.ProductAggregations2
import app.productlist.ProductAggregations2.Color2
import app.productlist.ProductAggregations2.Flag
import app.productlist.ProductAggregations2.InventoryCondition
import app.productlist.ProductAggregations2.Price2
import app.productlist.ProductAggregations2.Size2
import app.productlist.ProductAggregations2.Store2
import app.productlist.ProductAggregations2.Taxonomy
import app.search3.AppService
import app.search3.ProductListViewModel.TaxonomyPath
import app.search3.ProductListViewModel2
import app.search3.SizeSelectionCache
import java.util.WeakHashMap

class FilterViewModel2(
    val useCase: AppService,
    val featureFlagsConfiguration: SiteConfig,
    val filterManager: SizeSelectionCache
) : BaseViewModel(useCase) {

    /**
     * Every colour known to the sheet, used by emitFilters to find all colours that share a
     * filterCode; loadFilters only replaces it with a longer list.
     */
    var allColorsList: List<Color2> = emptyList()
    /**
     * Despite its name, this is the colour list of the latest aggregations, not the user's picks,
     * which live in selectedColors.
     */
    var selectedColorsList: List<Color2> = emptyList()
    var query: String? = null
    var saveName: String? = null
    var useCategoryFilter: Boolean = false
    var productListViewModel: ProductListViewModel2? = null
    var selectedSizeRange: TaxonomyPath? = null

    /**
     * Emits a section when its view model reports filterCleared; openSectionEvents exposes it.
     */
    val sectionSubject = PublishSubject.create<FilterSectionType>()
    val sizeSubject = PublishSubject.create<SharedHolder>()
    val sectionClosedSubject = PublishSubject.create<FilterSectionType>()
    val colorSubject = PublishSubject.create<SharedHolder>()
    val filterChangedSubject = PublishSubject.create<SharedHolder>()
    val clearSubject = PublishSubject.create<SharedHolder>()
    /**
     * Emits the section whose selection just changed; filterKindChanges expands it into its filter
     * kinds.
     */
    val sectionTypeSubject = PublishSubject.create<FilterSectionType>()
    var selectedSection: FilterSectionType? = null

    val genderSubject = BehaviorSubject.create<Store2>()
    val conditionSubject = BehaviorSubject.create<InventoryCondition>()
    val colorStatesSubject = BehaviorSubject.create<Map<Color2, ObservableBoolean>>()
    val sizeStatesSubject = BehaviorSubject.create<Map<Size2, ObservableBoolean>>()
    val taxonomyCategoriesSubject = BehaviorSubject.create<List<Taxonomy>>()
    val taxonomySubcategoriesSubject = BehaviorSubject.create<List<Taxonomy>>()
    val taxonomyOptionsSubject = BehaviorSubject.create<List<Taxonomy>>()
    val flagStatesSubject = BehaviorSubject.create<Map<Flag, ObservableBoolean>>()
    val priceStatesSubject = BehaviorSubject.create<Map<Price2, ObservableBoolean>>()
    val resetSubject = PublishSubject.create<SharedHolder>()
    val sectionChangedSubject = PublishSubject.create<FilterSectionType>()
    /**
     * Section view model per filter kind, filled by bindSection. The keys are enum constants, so
     * they stay reachable and entries are not dropped; binding the same kind again replaces its
     * entry.
     */
    val viewModelsBySection = WeakHashMap<FilterKind, FilterViewModel>()

    /**
     * The selection lists are mutated in place and are also handed out live by the sizeItems,
     * colorItems, priceItems and otherFilter getters.
     */
    @JvmField
    val selectedSizes = ArrayList<Size2>()
    @JvmField
    val selectedColors = ArrayList<Color2>()
    val selectedFlags = ArrayList<Flag>()
    /**
     * When non-empty, emitFilters reads this as exactly [lower, upper]; updateFilterState fills it
     * with two entries or leaves it empty.
     */
    val selectedPriceRanges = ArrayList<Price2>()

    val sectionFilterMap = linkedMapOf<FilterSectionType, FilterViewModel>()
    val filterTypesSubject = PublishSubject.create<Map<String, FilterKind>>()
    @JvmField
    val hasActiveFilters = ObservableBoolean(false)
    /**
     * Receives the total worked out by countActiveFilters.
     */
    val activeFilterCount = PublishSubject.create<Int>()
    val hasPriceFilter = ObservableBoolean(false)
    val sortOption = ObservableInt(0)
    @JvmField
    val applySubject = PublishSubject.create<SharedHolder>()
    /**
     * The JVM names of the category and subcategory setters are changed so that they do not clash
     * with the setCategory and setSubcategory functions, which take the same parameter type.
     */
    @set:JvmName("assignCategory")
    var category: Taxonomy? = null
    @set:JvmName("assignSubcategory")
    var subcategory: Taxonomy? = null
    var taxonomyOption: Taxonomy? = null
    var inventoryCondition: InventoryCondition? = null
    var selectedGender: Store2? = null

    /** The use case's subscriptions; onCleared disposes them. */
    val compositeDisposable get() = disposables

    /** The product count of the latest filter result. */
    val totalCountField = ObservableInt(0)

    /**
     * Call this whenever the result context changes. Each call adds two new subscriptions to
     * compositeDisposable, and those subscriptions stay until onCleared.
     */
    fun update(
        useCategoryFilter: Boolean,
        aggregations: ProductAggregations2?,
        sortId: Int?,
        query: String? = null,
        sizeRange: TaxonomyPath? = null,
        saveName: String? = null,
        colors: List<Color2>? = null,
        productListViewModel: ProductListViewModel2? = null,
        storeId: Int?
    ) {
        this.query = query
        this.saveName = saveName
        // The fields are stored before loadFilters or emitFilters run, because emitFilters reads
        // saveName, query, useCategoryFilter and selectedSizeRange.
        this.useCategoryFilter = useCategoryFilter
        this.selectedSizeRange = sizeRange
        this.productListViewModel = productListViewModel
        // loadFilters returns Unit, so emitFilters runs only when aggregations is null.
        aggregations?.let { loadFilters(it, colors) } ?: run { emitFilters() }
        sortId?.let { sortOption.set(it) }

        val genderId: Int?
        val classId: Int?
        val categoryId: Int?

        if (useCategoryFilter) {
            genderId = category?.taxonomyId
            classId = subcategory?.taxonomyId
            categoryId = taxonomyOption?.taxonomyId
        } else {
            genderId = sizeRange?.genderId
            classId = sizeRange?.classId
            categoryId = sizeRange?.categoryId
        }

        useCase.fetchStoreStock(genderId, classId, categoryId, storeId, useCategoryFilter)
            .subscribeBy(
                onNext = FilterResultHandler(
                    this,
                    productListViewModel,
                    colors,
                    aggregations
                )
            )
            .addTo(compositeDisposable)

        // The network status is observed on the main thread, so FlagSetter can set UI-bound state.
        useCase.networkStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = FlagSetter(this))
            .addTo(compositeDisposable)

        updateHasActiveFilters()

    }

    /**
     * The option below a subcategory depends on it, so setting a subcategory always clears
     * taxonomyOption. The SUBCATEGORY filter is enabled only when a subcategory is set.
     */
    fun setSubcategory(sub: Taxonomy?) {
        subcategory = sub
        taxonomyOption = null
        viewModelsBySection[FilterKind.SUBCATEGORY]?.setFilterEnabled(
            FilterKind.SUBCATEGORY,
            subcategory != null
        )
    }

    /**
     * setSubcategory(null) clears both lower levels and disables SUBCATEGORY before CATEGORY is
     * enabled, or disabled for a null category.
     */
    fun setCategory(cat: Taxonomy?) {
        category = cat
        setSubcategory(null)
        viewModelsBySection[FilterKind.CATEGORY]?.setFilterEnabled(
            FilterKind.CATEGORY,
            category != null
        )
    }

    fun loadFilters(aggregations: ProductAggregations2, colors: List<Color2>?) {

        // EmptyStore stands in for a missing store, so subscribers still get a value. A missing
        // inventory condition instead leaves the subject's last value in place.
        genderSubject.onNext(aggregations.store ?: Store2.EmptyStore())

        aggregations.inventoryCondition?.let {
            conditionSubject.onNext(it)
        }

        selectedColorsList = aggregations.colors

        val currentColors = selectedColorsList

        // The first load with a non-empty colors argument seeds the list; later loads replace it
        // only with a longer list. For example, with 5 known colours, an aggregation of 8 replaces
        // them and one of 3 leaves all 5.
        allColorsList = when {
            allColorsList.isEmpty() && colors != null && colors.isNotEmpty() -> colors
            currentColors.size > allColorsList.size -> currentColors
            else -> allColorsList
        }

        // One entry is kept per filterCode (the first one), so two shades with the same code show
        // as a single colour.
        val availableColorsInThisFilter = currentColors.distinctBy { it.filterCode }

        // A colour is checked when any selected colour shares its filterCode, even if the selected
        // entry is a different shade.
        colorStatesSubject.onNext(
            availableColorsInThisFilter.associateWith { color ->
                ObservableBoolean(selectedColors.any { it.filterCode == color.filterCode })
            }
        )

        val colorStates = currentColors.distinctBy { it.filterCode }.associateWith { color ->
            ObservableBoolean(selectedColors.any { it.filterCode == color.filterCode })
        }

        // Sizes, prices and flags are checked by equality with the selected entries, not by a
        // code.
        sizeStatesSubject.onNext(aggregations.sizes.associateWith { size ->
            ObservableBoolean(selectedSizes.contains(size))
        })

        priceStatesSubject.onNext(aggregations.prices.associateWith { price ->
            ObservableBoolean(selectedPriceRanges.contains(price))
        })

        flagStatesSubject.onNext(aggregations.flags.associateWith { flag ->
            ObservableBoolean(selectedFlags.contains(flag))
        })

        taxonomyCategoriesSubject.onNext(aggregations.genders)
        taxonomySubcategoriesSubject.onNext(aggregations.classes)
        taxonomyOptionsSubject.onNext(aggregations.categories)

        // Sent last, so listeners react only after every state subject holds the new options.
        resetSubject.onNext(SharedHolder)

    }

    /**
     * The match is made by filterCode. If any colour with the same code is already selected, that
     * stored entry is removed instead of the new colour being added.
     */
    fun toggleColor(color: Color2) {

        selectedColors.apply {
            val match = firstOrNull { it.filterCode == color.filterCode }
            match?.let {
                remove(it)
            } ?: add(color)
        }

        sectionTypeSubject.onNext(FilterSectionType.COLOR)
        updateHasActiveFilters()
        emitFilters()
        filterChangedSubject.onNext(SharedHolder)

    }

    /** A tap on a colour cell: the colour is toggled, as toggleColor. */
    fun onColorSelected(color: Color2) = toggleColor(color)

    /** A tap on a size box: the size is toggled, as toggleSize. */
    fun onSizeSelected(size: Size2) = toggleSize(size)

    /** A tap on a flag checkbox: the flag is toggled, as toggleFlag. */
    fun onFlagToggled(flag: Flag) = toggleFlag(flag)

    /**
     * Same sequence as toggleColor, reported under the OTHER section.
     */
    fun toggleFlag(flag: Flag) {

        selectedFlags.toggle(flag)

        sectionTypeSubject.onNext(FilterSectionType.OTHER)
        updateHasActiveFilters()
        emitFilters()
        filterChangedSubject.onNext(SharedHolder)

    }

    /**
     * Replaces the stock condition; there is no toggle, and clearing goes through
     * selectedInventoryCondition.
     */
    fun setCondition(inventoryCondition: InventoryCondition) {

        this.inventoryCondition = inventoryCondition

        sectionTypeSubject.onNext(FilterSectionType.STORE)
        updateHasActiveFilters()
        emitFilters()
        filterChangedSubject.onNext(SharedHolder)

    }

    fun toggleSize(size: Size2) {

        selectedSizes.toggle(size)

        sectionTypeSubject.onNext(FilterSectionType.SIZE)
        updateHasActiveFilters()
        emitFilters()
        filterChangedSubject.onNext(SharedHolder)

    }

    /**
     * Passes the current selections to the size selection cache. The lists are the model's own
     * instances, not copies. Each reset state reads false when no product list model is set.
     */
    fun search(sortId: Int?, allColors: List<Color2>) {

        val typeCode = inventoryCondition?.code
        val sizes = selectedSizes
        val selectedColors = this.selectedColors
        val priceRanges = selectedPriceRanges
        val flags = selectedFlags
        val query = productListViewModel?.currentFilter
        val personalized = productListViewModel?.colorResetState?.get() ?: false
        val specialMode = productListViewModel?.sizeResetState?.get() ?: false
        val searchEnabled = productListViewModel?.flagResetState?.get() ?: false
        val hasOpt = productListViewModel?.priceResetState?.get() ?: false

        filterManager.updateVariant(
            sortId,
            typeCode,
            sizes,
            selectedColors,
            priceRanges,
            flags,
            allColors,
            query,
            personalized,
            specialMode,
            searchEnabled,
            hasOpt
        )

    }

    /**
     * A null state map adds nothing. An empty map falls back to the raw selection size. For
     * example, sizes {S checked, M not}, an empty colour map with 2 selected colours, one checked
     * flag and a set category give 1 + 2 + 1 + 1 = 5.
     */
    fun countActiveFilters() {

        var filterCount = 0
        filterCount += sizeStatesSubject.value?.count { getBooleanStateValue(it.value) } ?: 0
        filterCount += colorStatesSubject.value?.count { getBooleanStateValue(it.value) } ?: 0
        filterCount += flagStatesSubject.value?.count { getBooleanStateValue(it.value) } ?: 0

        if (sizeStatesSubject.value?.isEmpty() == true) {
            filterCount += selectedSizes.size
        }

        if (colorStatesSubject.value?.isEmpty() == true) {
            filterCount += selectedColors.size
        }

        if (flagStatesSubject.value?.isEmpty() == true) {
            filterCount += selectedFlags.size
        }

        // A price range adds one, however many bounds it holds, and only when isUnbounded reports
        // false for it.
        if (selectedPriceRanges.isNotEmpty() && !isUnbounded(selectedPriceRanges)) {
            filterCount += 1
        }

        if (category?.taxonomyName != null) {
            filterCount += 1
        }

        if (subcategory?.taxonomyName != null) {
            filterCount += 1
        }

        if (taxonomyOption?.taxonomyName != null) {
            filterCount += 1
        }

        // The store counts here but not in updateHasActiveFilters. Taxonomy levels count here only
        // when they carry a name.
        if (selectedGender?.storeName != null) {
            filterCount += 1
        }

        activeFilterCount.onNext(filterCount)

    }

    /**
     * A taxonomy level counts here when it is set, whatever its name. The store and the stock
     * condition do not count.
     */
    fun updateHasActiveFilters() {
        hasActiveFilters.set(selectedSizes.isNotEmpty() ||
                selectedColors.isNotEmpty() ||
                selectedFlags.isNotEmpty() ||
                (selectedPriceRanges.isNotEmpty() && !isUnbounded(selectedPriceRanges)) ||
                category != null || subcategory != null || taxonomyOption != null)
    }

    /**
     * The subscriptions are disposed before the base class's clean-up runs.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Builds the filter setting from the current selections and saves it through
     * useCase.saveFilterSetting. Every selection change ends here.
     */
    fun emitFilters() {

        val colors: ArrayList<String>
        val colorIds: ArrayList<String>?

        if (featureFlagsConfiguration.isScanEnabled) {

            colors = ArrayList()

            // Iteramos usando la posición (index) para poder modificar la lista original
            selectedColors.forEachIndexed { index, match ->

                val code = match.filterCode

                // The group is every known colour with the selected colour's filterCode, and all
                // of their colour codes are sent. For example, a selected colour whose code is
                // shared by two known entries contributes both of their codes.
                val group = allColorsList.filter { it.filterCode == code }

                val rawNamesInGroup = group.mapTo(ArrayList()) {
                    if (match.colorName.isNotEmpty() && !match.colorName.contains(
                            code,
                            false
                        )
                    ) {
                        // When the selected colour's name is non-empty and does not contain its
                        // filter code, its slot is overwritten by each group member in turn, so it
                        // ends up holding the group's last member.
                        selectedColors[index] = it
                    }
                    it.colorCode
                }

                colors.addAll(rawNamesInGroup)

            }

            colorIds = ArrayList()

            selectedColors.forEach {
                colorIds.add(it.filterCode)
            }

        } else {
            // Without scan mode, each selected colour contributes only its own colour code, and no
            // filter codes are sent.
            colors = ArrayList(selectedColors.flatMap { setOf(it.colorCode) })
            colorIds = null
        }

        // Tallas (Sumamos los arrays de 'codes' de cada Size2 seleccionado)
        val sizes = ArrayList<String>()
        // A size can stand for several codes, and all of them are sent.
        selectedSizes.forEach { s -> sizes.addAll(s.codes) }

        var genderId: Int? = null
        var classId: Int? = null
        var categoryId: Int? = null

        // The same id choice as in update, but read from the stored selectedSizeRange.
        if (useCategoryFilter) {
            genderId = category?.taxonomyId
            classId = subcategory?.taxonomyId
            categoryId = taxonomyOption?.taxonomyId
        } else {
            genderId = selectedSizeRange?.genderId
            classId = selectedSizeRange?.classId
            categoryId = selectedSizeRange?.categoryId
        }

        val flags = ArrayList(selectedFlags.flatMap { setOf(it.flagCode) })

        // An upper bound of Float.MAX_VALUE means an open range. For example, [0, MAX] gives null
        // (no limit), [50, MAX] gives "50.0-", and [20, 80] gives "20.0-80.0".
        val priceRange = when {
            selectedPriceRanges.isEmpty() -> null
            selectedPriceRanges[1].value == Float.MAX_VALUE -> {
                if (selectedPriceRanges[0].value == 0f) {
                    null
                } else {
                    "${selectedPriceRanges[0].value}-"
                }
            }

            else -> "${selectedPriceRanges[0].value}-${selectedPriceRanges[1].value}"
        }

        val typeCode = inventoryCondition?.code

        useCase.saveFilterSetting(
            saveName,
            query,
            colors,
            colorIds,
            sizes,
            priceRange,
            flags,
            genderId,
            classId,
            categoryId,
            typeCode,
            productListViewModel?.selectedCategoryId,
            useCategoryFilter
        )

    }

    /**
     * Every filter kind of the section starts enabled. For the taxonomy section, CATEGORY and
     * SUBCATEGORY start enabled only if the level above them is already chosen.
     */
    fun bindSection(sectionType: FilterSectionType, vm: FilterViewModel) {

        vm.enabledState = sectionType.filterTypes.associateWithTo(LinkedHashMap()) { ObservableBoolean(true) }

        if (sectionType == FilterSectionType.TAXONOMY) {
            vm.setFilterEnabled(FilterKind.CATEGORY, category != null)
            vm.setFilterEnabled(FilterKind.SUBCATEGORY, subcategory != null)
        }

        // Registramos la VM en el mapa de navegaciones
        sectionType.filterTypes.forEach { fk ->
            viewModelsBySection[fk] = vm
        }

        // Suscripciones a eventos de la VM
        vm.filtersApplied
            .subscribeBy(onNext = { sectionTypeSubject.onNext(sectionType) })
            .addTo(compositeDisposable)
        // Marks this section as the open one and announces it on sectionSubject.
        vm.filterCleared
            .subscribeBy(onNext = {
                selectedSection = sectionType
                sectionSubject.onNext(sectionType)
            })
            .addTo(compositeDisposable)
        vm.filterCount
            .subscribeBy(onNext = { sizeSubject.onNext(SharedHolder) })
            .addTo(compositeDisposable)
        // Clears the open mark only if this section holds it, so a late event from another section
        // does not close the current one.
        vm.resultCount
            .subscribeBy(onNext = {
                if (selectedSection == sectionType) selectedSection = null
                sectionClosedSubject.onNext(sectionType)
            })
            .addTo(compositeDisposable)
        vm.errorEvents
            .subscribeBy(onNext = { colorSubject.onNext(SharedHolder) })
            .addTo(compositeDisposable)

    }

    /**
     * Each kind looks its id up in the list one level below it: GENDER in the genders list,
     * CATEGORY in the classes, SUBCATEGORY in the categories. A null or unknown id selects null,
     * which clears that level and the levels below it.
     */
    fun selectOption(type: FilterKind, id: Int?) {

        val selected = when (type) {
            FilterKind.GENDER -> taxonomyCategoriesSubject.value?.firstOrNull { id != null && it.taxonomyId == id }
            FilterKind.CATEGORY -> taxonomySubcategoriesSubject.value?.firstOrNull { id != null && it.taxonomyId == id }
            FilterKind.SUBCATEGORY -> taxonomyOptionsSubject.value?.firstOrNull { id != null && it.taxonomyId == id }
            else -> null
        }

        when (type) {
            FilterKind.GENDER -> setCategory(selected)
            FilterKind.CATEGORY -> setSubcategory(selected)
            // Any kind other than the three taxonomy levels throws before anything is notified.
            FilterKind.SUBCATEGORY -> taxonomyOption = selected
            else -> throw RuntimeException()
        }

        sectionTypeSubject.onNext(FilterSectionType.TAXONOMY)
        updateHasActiveFilters()
        emitFilters()
        filterChangedSubject.onNext(SharedHolder)

    }


    // The names the filter sheet (FilterBottomSheet) reads this model's state by.

    val featureFlags: SiteConfig
        get() = featureFlagsConfiguration

    /** The store chosen for the stock filter; its list of one is genderSubject. */
    var selectedStoreCondition: Store2?
        get() = selectedGender
        set(value) { selectedGender = value }

    /**
     * This setter changes the field without the notifications that setCondition sends;
     * selectedInventoryCondition does send them.
     */
    var selectedStockCondition: InventoryCondition?
        get() = inventoryCondition
        set(value) { inventoryCondition = value }

    /**
     * These getters return the live lists, so edits made through them change this model's
     * selections directly.
     */
    val colorItems: ArrayList<Color2> get() = selectedColors
    val sizeItems: ArrayList<Size2> get() = selectedSizes
    val priceItems: ArrayList<Price2> get() = selectedPriceRanges
    val otherFilter: ArrayList<Flag> get() = selectedFlags

    /** The three taxonomy levels: GENDER picks category, CATEGORY subcategory, SUBCATEGORY the option. */
    var taxonomyFilter: Taxonomy?
        get() = category
        set(value) { category = value }

    /**
     * Setting a level here does not clear the levels below it or update the section's enabled
     * states, unlike setCategory and setSubcategory.
     */
    var subcategoryFilter: Taxonomy?
        get() = subcategory
        set(value) { subcategory = value }

    var subSubcategoryFilter: Taxonomy?
        get() = taxonomyOption
        set(value) { taxonomyOption = value }

    val storeSubject: BehaviorSubject<Store2> get() = genderSubject
    val inventoryConditionSubject: BehaviorSubject<InventoryCondition> get() = conditionSubject
    val priceSubject: BehaviorSubject<Map<Price2, ObservableBoolean>> get() = priceStatesSubject
    val otherSubject: BehaviorSubject<Map<Flag, ObservableBoolean>> get() = flagStatesSubject
    /**
     * categorySubject carries the classes list and subcategorySubject the categories list, which
     * is one level below what their names suggest.
     */
    val categorySubject: BehaviorSubject<List<Taxonomy>> get() = taxonomySubcategoriesSubject
    val subcategorySubject: BehaviorSubject<List<Taxonomy>> get() = taxonomyOptionsSubject

    /** Every filter kind of a section whose selection changed. */
    val filterKindChanges: io.reactivex.rxjava3.core.Observable<FilterKind>
        get() = sectionTypeSubject.flatMapIterable { it.filterTypes }

    /**
     * Fires when a section's view model reports filterCleared.
     */
    val openSectionEvents: io.reactivex.rxjava3.core.Observable<FilterSectionType>
        get() = sectionSubject.hide()

    /**
     * Fires when a section's view model reports resultCount.
     */
    val closeSectionEvents: io.reactivex.rxjava3.core.Observable<FilterSectionType>
        get() = sectionClosedSubject.hide()

    /** Filters applied: the list behind the sheet searches again. */
    val resultEvents: io.reactivex.rxjava3.core.Observable<SharedHolder>
        get() = applySubject.hide()

    /** The sheet's clear or apply button was tapped: the sheet closes. */
    val refreshEvents: io.reactivex.rxjava3.core.Observable<SharedHolder>
        get() = dismissSubject.hide()

    /** A selection changed. */
    val filterRefreshEvents: io.reactivex.rxjava3.core.Observable<SharedHolder>
        get() = filterChangedSubject.hide()

    /** Failures to show in a snackbar. */
    val snackbarEvents: io.reactivex.rxjava3.core.Observable<app.catalogue.ErrorData>
        get() = observeErrors()

    /**
     * Same as bindSection, under the name the sheet calls.
     */
    fun registerSectionViewModel(type: FilterSectionType, viewModel: FilterViewModel) {
        bindSection(type, viewModel)
    }

    /** The stock condition picked in the store section; picking one applies it as setCondition does. */
    var selectedInventoryCondition: InventoryCondition?
        get() = inventoryCondition
        set(value) {
            // Clearing only resets the field and sends nothing; a value goes through setCondition
            // and its notifications.
            if (value == null) inventoryCondition = null else setCondition(value)
        }

    /** Taps on the store section's store label, for the sheet to open the store picker. */
    val storeSelectionSubject = PublishSubject.create<SharedHolder>()

    /**
     * Each tap is passed on through navigateToSearchEvents.
     */
    fun showStoreSelectionDialog() = storeSelectionSubject.onNext(SharedHolder)

    /**
     * Emits the store label taps sent by showStoreSelectionDialog.
     */
    val navigateToSearchEvents: io.reactivex.rxjava3.core.Observable<SharedHolder>
        get() = storeSelectionSubject.hide()

    // What the filter dialog's binding (SectionsBinding2) uses, by its names.

    /** The taxonomy levels picked in the dialog, top level first; updateFilterState applies them. */
    @JvmField
    val selectedCategories = ArrayList<Taxonomy>()

    /** The lengths picked in the dialog. */
    @JvmField
    val selectedLengths = ArrayList<Size2>()

    /** The dialog's filter panel, whose sections the dialog resets; null while none is shown. */
    @JvmField
    var filterPanel: app.filterpanel.FilterPanelViewModel? = null

    /**
     * The picked bounds are held here until updateFilterState; picking them alone does not change
     * selectedPriceRanges.
     */
    private var pickedMinPrice: Price2? = null
    private var pickedMaxPrice: Price2? = null

    /** The lower price bound picked in the dialog; null for none. */
    fun setMinPrice(price: Price2?) { pickedMinPrice = price }

    /** The upper price bound picked in the dialog; null for none. */
    fun setMaxPrice(price: Price2?) { pickedMaxPrice = price }

    /** The price range text picked in the dialog; null for none. */
    @JvmField
    var priceRange: String? = null

    /** Closes the filter dialog. */
    @JvmField
    val dismissSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    /**
     * Applies the dialog's picks: the taxonomy levels follow selectedCategories and the price
     * selection follows the two bounds, then the active-filter state and count are worked out again.
     */
    fun updateFilterState() {
        // The levels are set by position, so a shorter list clears the lower levels. The section
        // enabled states are not updated here.
        category = selectedCategories.getOrNull(0)
        subcategory = selectedCategories.getOrNull(1)
        taxonomyOption = selectedCategories.getOrNull(2)
        selectedPriceRanges.clear()
        // A price filter is set only when both bounds were picked; with only one, the price
        // selection stays empty.
        listOfNotNull(pickedMinPrice, pickedMaxPrice).let { if (it.size == 2) selectedPriceRanges.addAll(it) }
        updateHasActiveFilters()
        // The count runs after the flag, from the taxonomy and price values set just above.
        countActiveFilters()
    }

    /** Sends the current selections out again, so the sections refill from them. */
    fun reload() = emitFilters()
}
