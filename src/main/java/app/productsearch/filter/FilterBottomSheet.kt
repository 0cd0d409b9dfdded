/*
 * Shows a bottom-sheet dialog of product filter sections for a parent product list. The sheet
 * copies the parent's current selections into a FilterViewModel2 and pushes the parent's later
 * store and stock changes into that model's subjects. It then renders a Groupie list in which each
 * section is a FilterGroupCell header followed by its content cell. onAttach must run first,
 * because it resolves the view models and region that setupDialog uses. setupDialog adds every
 * subscription and listener removal to one CompositeDisposable, which onDestroyView clears.
 */
package app.productsearch.filter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.dorritor.my.catalogue.R

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

import app.binding.ImageTextBinding
import app.binding.HomeScreenBinding

import app.di.FragmentInjectable

import search.suggest.FilterViewModel
import search.suggest.FilterViewModel2

import app.productlist.ProductAggregations2 as ProductAggregations

import app.config.SiteConfig
import app.config.CountryCode
import app.config.NetworkStateObserver

import app.search3.ProductListViewModel2
import app.search3.ProductListViewModel
import app.search3.SearchViewModel

import app.analytics.AnalyticsTracker3 as NonFatalLogProxy

import navigation.Navigator as LocaleFormatter

import app.preferences.RegionStore

import app.util.getRegion
import app.util.hasText
import app.util.updateFlag
import app.util.updateValue

import filtering.FilterSectionType
import filtering.FilterKind

/**
 * onAttach reads viewModelFactory and regionPreferences right after super.onAttach, so those
 * injected fields must already be set by that point.
 */
class FilterBottomSheet : BottomSheetDialogFragment(), FragmentInjectable {

    @Inject
    lateinit var featureFlagsConfiguration: SiteConfig

    /**
     * Set in onAttach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchFilterViewModel: FilterViewModel2
    /**
     * Assigned once in onAttach, but setupDialog and the companion helpers call
     * resolveProductListViewModel again rather than reading this field.
     */
    lateinit var productListViewModel: ProductListViewModel2

    /**
     * Read from regionPreferences in onAttach, then used to format prices in priceLabel and handed
     * to the price cell.
     */
    lateinit var region: CountryCode

    /**
     * Only available after setupDialog has inflated it.
     */
    lateinit var binding: HomeScreenBinding

    /**
     * Filled by newInstance before the sheet is shown, then passed as colors to setPagingParams.
     * Null is allowed.
     */
    var filterSections: List<ProductAggregations.Color2>? = null

    @Inject
    lateinit var localeFormatter: LocaleFormatter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var regionPreferences: RegionStore

    @Inject
    lateinit var storeConfig: NetworkStateObserver

    @Inject
    lateinit var firebaseAnalyticsManager: NonFatalLogProxy

    /**
     * One composite for the life of the dialog view. It holds every stream subscription and the
     * action that removes the two property listeners.
     */
    val disposables = CompositeDisposable()

    /**
     * Top-level groups alternate in pairs: a FilterGroupCell header, then that section's content
     * cell. findFilterItem and findSectionItem scan this list.
     */
    val sectionAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Bundle.getBoolean returns false for a missing key, so checkNotNull throws only when the
     * fragment has no arguments at all.
     */
    val isFormTargetSearch: Boolean
        get() = checkNotNull(arguments?.getBoolean("form_target_Key_search"))

    /**
     * Same rule as above: a missing key reads as false, and only missing arguments throw.
     */
    val isFromTextSearch: Boolean
        get() = checkNotNull(arguments?.getBoolean("from_text_search"))

    /** The same flags in the call form the result observer uses. */
    @JvmName("checkFormTargetSearch")
    fun isFormTargetSearch(): Boolean = isFormTargetSearch

    /**
     * Java-visible accessor for the text-search flag, named so it does not clash with the property
     * getter.
     */
    @JvmName("checkFromTextSearch")
    fun isFromTextSearch(): Boolean = isFromTextSearch

    /** The injected navigator, by the name the section actions use. */
    val navigator: navigation.Navigator
        get() = localeFormatter

    /**
     * Exposes the injected storeConfig under this name.
     */
    val networkStateObserver: NetworkStateObserver
        get() = storeConfig

    /**
     * Does a fresh lookup on each call. The parent's ViewModelStore hands back the same instance
     * while the parent keeps it.
     */
    fun currentListViewModel(): ProductListViewModel2 = resolveProductListViewModel()

    // The product list view model is shared with the parent fragment.
    fun resolveProductListViewModel(): ProductListViewModel2 {
        // Text search uses SearchViewModel, anything else uses ProductListViewModel, both scoped
        // to the parent fragment. requireParentFragment throws if the sheet was not added as a
        // child fragment.
        return if (isFromTextSearch) {
            ViewModelProvider(requireParentFragment(), viewModelFactory).get(SearchViewModel::class.java)
        } else {
            ViewModelProvider(requireParentFragment(), viewModelFactory).get(ProductListViewModel::class.java)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this sheet, so its state lasts only as long as the sheet's own ViewModelStore.
        searchFilterViewModel =
            ViewModelProvider(this, viewModelFactory).get(FilterViewModel2::class.java)
        productListViewModel = resolveProductListViewModel()
        region = regionPreferences.getRegion()
    }

    /**
     * Keys the provider by the enum name, so each section type gets its own FilterViewModel in
     * this fragment's store. Repeat calls for a type return the same instance and register it
     * again.
     */
    fun obtainFilterViewModel(type: FilterSectionType): FilterViewModel {
        val key = type.name
        val viewModel = if (key == null)
            ViewModelProvider(this, viewModelFactory).get(FilterViewModel::class.java)
        else
            ViewModelProvider(this, viewModelFactory).get(
                key,
                FilterViewModel::class.java
            )
        // The section title string is written into the model's selectedFilterKeys.
        viewModel.selectedFilterKeys.updateValue(getString(type.title))
        searchFilterViewModel.registerSectionViewModel(type, viewModel)
        return viewModel
    }

    /**
     * Returns the first content cell whose type lists filterKind. It throws
     * IllegalArgumentException when none matches, for example STORE when isFormTargetSearch kept
     * the store section out.
     */
    fun findFilterItem(filterKind: FilterKind): FilterSectionCell {
        val group = sectionAdapter
        for (i in 0 until group.groupCount) {
            val item = group.getItem(i)
            if (item is FilterSectionCell && filterKind in item.type.filterTypes) {
                return item
            }
        }
        throw IllegalArgumentException("Not found $filterKind")
    }

    /**
     * Matches headers by exact section type. It throws when that section was not added to the
     * adapter.
     */
    fun findSectionItem(sectionType: FilterSectionType): FilterGroupCell {
        val group = sectionAdapter
        for (i in 0 until group.groupCount) {
            val item = group.getItem(i)
            if (item is FilterGroupCell && item.type == sectionType) {
                return item
            }
        }
        throw IllegalArgumentException("Not found $sectionType")
    }

    /**
     * Float.MAX_VALUE marks an open upper bound and shows the fixed "max" text. Any other value is
     * formatted with the region.
     */
    fun priceLabel(price: ProductAggregations.Price2): String {
        if (price.max == Float.MAX_VALUE) {
            return getString(R.string.text_app_price_max)
        }
        return price.format(region)
    }

    // Emits the current selection whenever the given filter kind changes.
    fun <T : Any> combineFilterSource(
        selection: BehaviorSubject<T>,
        filterKind: FilterKind
    ): Observable<T> {
        // Only kind events equal to filterKind let the latest selection through.
        val filterKindChanges = searchFilterViewModel.filterKindChanges.filter { it == filterKind }
        // combineLatest stays silent until both sources have emitted once. Example: the selection
        // emits A and nothing happens. COLOR then arrives and A is emitted. A new selection B
        // emits B, and another COLOR re-emits B.
        return Observables.combineLatest(selection, filterKindChanges).map { it.first }
    }

    /**
     * clear(), not dispose(), so the same composite takes the subscriptions again when the dialog
     * view is rebuilt.
     */
    override fun onDestroyView() {
        // Clearing runs before super, so subscriptions and property listeners are removed while
        // the view still exists.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val parentDialog = dialog
        if (parentDialog != null) {
            val behaviour =
                BottomSheetBehavior.from(parentDialog.findViewById<View>(com.appsflyer.R.id.design_bottom_sheet)!!)
            // Caps the sheet at 90% of screen height; a 2000 px screen gives 1800 px. The !!
            // throws if the dialog has no view with that id.
            behaviour.maxHeight = (resources.displayMetrics.heightPixels * 0.9).toInt()
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = HomeScreenBinding.inflate(LayoutInflater.from(context))
        binding.setViewModel(searchFilterViewModel)
        // Seeds the filter model from the parent's selections before any section is built, so the
        // first render shows the current state.
        searchFilterViewModel.apply {
            // Store and stock conditions are copied only under the same condition that later adds
            // the store section.
            if (featureFlags.isStoreFilterEnabled() && !isFormTargetSearch) {
                selectedStoreCondition = resolveProductListViewModel().getSelectedStore().get()
                selectedStockCondition = resolveProductListViewModel().selectedInventoryCondition.get()
            }
            // A null list in the parent adds nothing. addAll appends to whatever the list already
            // holds.
            colorItems.addAll(resolveProductListViewModel().selectedColorsState.get() ?: emptyList())
            sizeItems.addAll(resolveProductListViewModel().selectedSizes.get() ?: emptyList())
            priceItems.addAll(resolveProductListViewModel().selectedPrices.get() ?: emptyList())
            if (!isFormTargetSearch) {
                // Other filters are skipped for form target search, matching the missing OTHER
                // section.
                otherFilter.addAll(resolveProductListViewModel().selectedOthers.get() ?: emptyList())
            }
            // The runtime type picks the paging setup. Search copies taxonomy selections and the
            // keyword, while category listing passes its path, id and the view model itself.
            if (resolveProductListViewModel() is SearchViewModel) {
                taxonomyFilter = resolveProductListViewModel().selectedGender.get()
                subcategoryFilter = resolveProductListViewModel().selectedCategory.get()
                subSubcategoryFilter = resolveProductListViewModel().selectedSubcategory.get()
                setPagingParams(
                    isFromTextSearch = isFromTextSearch,
                    aggregations = resolveProductListViewModel().aggregations,
                    filterParams = resolveProductListViewModel().filterParams,
                    keyword = (resolveProductListViewModel() as SearchViewModel).keyword,
                    colors = filterSections,
                    pagingState = resolveProductListViewModel().pagingState
                )
            } else {
                val categoryViewModel = resolveProductListViewModel() as ProductListViewModel
                setPagingParams(
                    isFromTextSearch = isFromTextSearch,
                    aggregations = categoryViewModel.aggregations,
                    filterParams = categoryViewModel.filterParams,
                    categoryPath = categoryViewModel.categoryPath(),
                    categoryId = categoryViewModel.categoryId,
                    colors = filterSections,
                    categoryViewModel = categoryViewModel,
                    pagingState = categoryViewModel.pagingState
                )
            }
        }

        val selectedStore = resolveProductListViewModel().getSelectedStore()
        // The listeners forward the parent's later store and stock changes into the sheet's
        // subjects.
        val storeListener = SelectedGroupListener(selectedStore, this)
        selectedStore.addOnPropertyChangedCallback(storeListener)
        val selectedInventoryCondition = resolveProductListViewModel().selectedInventoryCondition
        val stockListener = SelectedStockListener(selectedInventoryCondition, this)
        selectedInventoryCondition.addOnPropertyChangedCallback(
            stockListener
        )
        // Removed with the view, so a closed sheet no longer receives the parent's changes.
        Disposable.fromAction {
            selectedStore.removeOnPropertyChangedCallback(storeListener)
            selectedInventoryCondition.removeOnPropertyChangedCallback(stockListener)
        }.addTo(disposables)

        // Each section stream is gated by its FilterKind and delivered on the main thread.
        combineFilterSource(searchFilterViewModel.storeSubject, FilterKind.STORE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = FilterStoreSectionBindAction(this))
            .addTo(disposables)
        combineFilterSource(searchFilterViewModel.inventoryConditionSubject, FilterKind.INVENTORY_CONDITION)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = FilterInventoryConditionAction(this))
            .addTo(disposables)
        combineFilterSource(searchFilterViewModel.sizeStatesSubject, FilterKind.SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = FilterSizeSectionMapAction(this))
            .addTo(disposables)
        // Colour values pass through FilterEntryMapper before reaching the section action.
        combineFilterSource(searchFilterViewModel.colorStatesSubject, FilterKind.COLOR)
            .observeOn(AndroidSchedulers.mainThread())
            .map(FilterEntryMapper(this))
            .subscribeBy(onNext = FilterColorSectionBindAction(this))
            .addTo(disposables)
        combineFilterSource(searchFilterViewModel.priceSubject, FilterKind.PRICE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = PriceItemsHandler(this))
            .addTo(disposables)
        // Other-filter values are mapped by CategoryEntryMapper first.
        combineFilterSource(searchFilterViewModel.otherSubject, FilterKind.OTHER)
            .observeOn(AndroidSchedulers.mainThread())
            .map(CategoryEntryMapper(this))
            .subscribeBy(onNext = FlagSelectionHandler(this))
            .addTo(disposables)
        combineFilterSource(searchFilterViewModel.taxonomyCategoriesSubject, FilterKind.GENDER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = GenderSelectionHandler(this))
            .addTo(disposables)
        combineFilterSource(searchFilterViewModel.categorySubject, FilterKind.CATEGORY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = TaxonomySectionUpdate(this))
            .addTo(disposables)
        combineFilterSource(searchFilterViewModel.subcategorySubject, FilterKind.SUBCATEGORY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = SubcategorySectionUpdate(this))
            .addTo(disposables)
        // Open and close events have no observeOn, so they arrive on whatever thread emits them.
        // The same holds for result, refresh, snackbar and page-select events.
        searchFilterViewModel.openSectionEvents
            .subscribeBy(onNext = OpenSectionAction(this))
            .addTo(disposables)
        searchFilterViewModel.closeSectionEvents
            .subscribeBy(onNext = CloseSectionAction(this))
            .addTo(disposables)
        searchFilterViewModel.resultEvents
            .subscribeBy(onNext = ResultObserver(this))
            .addTo(disposables)
        searchFilterViewModel.refreshEvents
            .subscribeBy(onNext = RefreshAction(this))
            .addTo(disposables)
        searchFilterViewModel.snackbarEvents
            .subscribeBy(onNext = SnackbarOnStateChange(this))
            .addTo(disposables)
        searchFilterViewModel.navigateToSearchEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = NavigateToSearchAction(this))
            .addTo(disposables)
        searchFilterViewModel.listPaddingUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ListPaddingUpdater(this))
            .addTo(disposables)
        searchFilterViewModel.pageSelectEvents
            .subscribeBy(onNext = ProductListPageSelectAction(this))
            .addTo(disposables)
        // The consumer is a shared instance, not bound to this fragment.
        searchFilterViewModel.emptyEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = EmptyMapAction.instance)
            .addTo(disposables)
        searchFilterViewModel.filterRefreshEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = SearchFilterRefreshAction2(this))
            .addTo(disposables)

        with(binding) {
            // Applies the view model bound by setViewModel immediately, rather than on the next
            // frame.
            executePendingBindings()
        }

        binding.recyclerView.let {
            with(it) {
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        // Runs after all subscriptions above, so anything it emits on those streams finds
        // subscribers attached.
        searchFilterViewModel.initialize()

        // Sections are added in a fixed order: store, taxonomy, other, size, colour, price. Size
        // and colour are always present, and the others depend on flags or data.
        if (featureFlagsConfiguration.isStoreFilterEnabled() && !isFormTargetSearch) {
            val storeType = FilterSectionType.STORE
            val storeViewModel = obtainFilterViewModel(storeType)
            val storeCell = StoreFilterCell(searchFilterViewModel, storeViewModel, true)
            sectionAdapter.add(FilterGroupCell(storeViewModel, storeCell, storeType))
            sectionAdapter.add(storeCell)
        }

        if (isFromTextSearch) {
            val sectionType = FilterSectionType.TAXONOMY
            val taxonomyViewModel = obtainFilterViewModel(sectionType)
            val filterItem =
                TaxonomyFilterItem(taxonomyViewModel, searchFilterViewModel, FilterKind.GENDER, true)
            sectionAdapter.add(FilterGroupCell(taxonomyViewModel, filterItem, sectionType))
            sectionAdapter.add(filterItem)
        }

        if (!isFormTargetSearch) {
            val type = FilterSectionType.OTHER
            val otherViewModel = obtainFilterViewModel(type)
            val otherCell = SearchFilterFlagItem(otherViewModel, true)
            sectionAdapter.add(FilterGroupCell(otherViewModel, otherCell, type))
            sectionAdapter.add(otherCell)
        }

        run {
            val type = FilterSectionType.SIZE
            val sizeViewModel = obtainFilterViewModel(type)
            val sizeCell = SizeFilterSectionCell(sizeViewModel, true)
            sectionAdapter.add(FilterGroupCell(sizeViewModel, sizeCell, type))
            sectionAdapter.add(sizeCell)
        }

        run {
            val type = FilterSectionType.COLOR
            val colorViewModel = obtainFilterViewModel(type)
            val colorCell = ColorFilterSectionCell(colorViewModel, true)
            sectionAdapter.add(FilterGroupCell(colorViewModel, colorCell, type))
            sectionAdapter.add(colorCell)
        }

        // Price needs both the feature flag and non-null aggregations, since its cell is built
        // from aggregations.priceRanges.
        if (searchFilterViewModel.featureFlags.isPriceFilterEnabled() && resolveProductListViewModel().aggregations != null) {
            val type = FilterSectionType.PRICE
            val priceViewModel = obtainFilterViewModel(type)
            val priceCell = PriceFilterSectionCell(
                priceViewModel,
                searchFilterViewModel,
                resolveProductListViewModel().aggregations!!.priceRanges,
                region,
                true
            )
            sectionAdapter.add(FilterGroupCell(priceViewModel, priceCell, type))
            sectionAdapter.add(priceCell)
        }

        // Attached only after every section is added, so the list first appears complete.
        binding.recyclerView.setAdapter(sectionAdapter)
        // The pre-draw listener fires once, before the list's first draw, and then removes itself.
        binding.recyclerView.let { view ->
            OneShotPreDrawListener.add(view, ListPaddingUpdater(view, this))
        }

        dialog.setContentView(binding.root)

        // Recorded each time setupDialog runs.
        firebaseAnalyticsManager.trackScreen(
            screenName = "/app/search/filter",
            screenClass = FilterBottomSheet::class.java.name,
            screenGroup = "l3"
        )
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /** A filter sheet that starts with [selectedFilters] as its chosen colours. */
        @JvmStatic
        fun newInstance(selectedFilters: List<ProductAggregations.Color2>?): FilterBottomSheet =
            FilterBottomSheet().apply { filterSections = selectedFilters }

        /**
         * Returns only the section headers, in adapter order, skipping content cells.
         */
        @JvmStatic
        fun collectGroupCells(fragment: FilterBottomSheet): ArrayList<FilterGroupCell> {
            val adapter = fragment.sectionAdapter
            val count = adapter.groupCount
            val items = ArrayList<Item<*>>(count)
            for (i in 0 until count) {
                items.add(adapter.getItem(i))
            }
            val cells = ArrayList<FilterGroupCell>()
            for (item in items) {
                val cell = item as? FilterGroupCell
                if (cell != null) {
                    cells.add(cell)
                }
            }
            return cells
        }

        /**
         * Builds the subtitle for one section and writes it to the header's pendingFilterKeys.
         * hasSubtitle is set from whether that text is non-empty, and a header binding without
         * textData is left unchanged.
         */
        @JvmStatic
        fun updateSectionSubtitle(
            fragment: FilterBottomSheet,
            type: FilterSectionType,
            headerBinding: ImageTextBinding
        ) {
            val subtitle = when (type) {
                // Shows the chosen stock condition's label, or ONLINE_ONLY's label when none is
                // chosen.
                FilterSectionType.STORE -> fragment.getString(
                    (fragment.searchFilterViewModel.selectedStockCondition
                        ?: ProductAggregations.InventoryCondition.ONLINE_ONLY).labelId
                )
                FilterSectionType.SIZE -> joinLabels(
                    fragment.searchFilterViewModel.sizeItems,
                    SizeLabelFormatter.instance
                )
                FilterSectionType.COLOR -> joinLabels(
                    fragment.searchFilterViewModel.colorItems,
                    ColorLabelFormatter.instance
                )
                // For each level the name comes from the selected filter, and levels with no
                // selection are dropped. Example: gender Women, no category, subcategory Shoes
                // gives "Women > Shoes".
                FilterSectionType.TAXONOMY -> {
                    val genders = fragment.searchFilterViewModel.taxonomyCategoriesSubject.value
                    val gender =
                        if (genders != null && genders.contains(fragment.searchFilterViewModel.taxonomyFilter)) {
                            fragment.searchFilterViewModel.taxonomyFilter
                        } else {
                            null
                        }
                    val genderName = gender?.name ?: fragment.searchFilterViewModel.taxonomyFilter?.name

                    val categories = fragment.searchFilterViewModel.categorySubject.value
                    val category =
                        if (categories != null && categories.contains(fragment.searchFilterViewModel.subcategoryFilter)) {
                            fragment.searchFilterViewModel.subcategoryFilter
                        } else {
                            null
                        }
                    val categoryName = category?.name ?: fragment.searchFilterViewModel.subcategoryFilter?.name

                    val subcategories = fragment.searchFilterViewModel.subcategorySubject.value
                    val subcategory =
                        if (subcategories != null && subcategories.contains(fragment.searchFilterViewModel.subSubcategoryFilter)) {
                            fragment.searchFilterViewModel.subSubcategoryFilter
                        } else {
                            null
                        }
                    val subcategoryName =
                        subcategory?.name ?: fragment.searchFilterViewModel.subSubcategoryFilter?.name

                    listOfNotNull(genderName, categoryName, subcategoryName).joinToString(" > ")
                }
                // Expects index 0 to hold the minimum and index 1 the maximum. An empty list gives
                // "".
                FilterSectionType.PRICE -> {
                    if (fragment.searchFilterViewModel.priceItems.isNotEmpty()) {
                        val minPrice = fragment.searchFilterViewModel.priceItems[0]
                        val maxPrice = fragment.searchFilterViewModel.priceItems[1]
                        // The full range (min 0, max Float.MAX_VALUE) counts as no filter and
                        // gives "". Min 10 with an open max shows 10 against the fixed "max" text.
                        if (minPrice.min != 0f || maxPrice.max != Float.MAX_VALUE) {
                            fragment.resources.getString(
                                R.string.price_range_subtitle,
                                fragment.priceLabel(minPrice),
                                fragment.priceLabel(maxPrice)
                            )
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                }
                FilterSectionType.OTHER -> joinLabels(
                    fragment.searchFilterViewModel.otherFilter,
                    OtherLabelFormatter.instance
                )
            }!!
            val viewModel = headerBinding.textData
            if (viewModel != null) {
                val subtitleField = viewModel.pendingFilterKeys
                subtitleField.updateValue(subtitle)
                viewModel.hasSubtitle.updateFlag(subtitleField.get().hasText())
            }
        }

        /**
         * Joins with ", ". An empty list gives "".
         */
        @JvmStatic
        fun <T> joinLabels(list: ArrayList<T>, transform: (T) -> CharSequence): String {
            return list.joinToString(", ", transform = transform)
        }
    }
}

/**
 * Copies the parent's selected store into storeSubject and selectedStoreCondition. A null value is
 * ignored, so clearing the store in the parent does not reach the sheet.
 */
class SelectedGroupListener(
    val field: androidx.databinding.Observable,
    val fragment: FilterBottomSheet
) : androidx.databinding.Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
        // Only ObservableField senders are accepted. Any other Observable throws, with the held
        // field named in the message.
        if (sender !is ObservableField<*>) {
            throw IllegalStateException("onPropertyChanged called with sender: " + sender.javaClass.simpleName + " which is not holder of listener: " + field.toString())
        }


        // The cast throws ClassCastException if the field holds something other than a Store2.
        val sender2 = sender.get() as ProductAggregations.Store2?
        if (sender2 != null) {
            fragment.searchFilterViewModel.storeSubject.onNext(sender2)
            fragment.searchFilterViewModel.selectedStoreCondition = sender2
        }
    }
}

/**
 * Same as the store listener, but for the inventory condition. Null values are ignored and the
 * non-null ones feed inventoryConditionSubject.
 */
class SelectedStockListener(
    val field: androidx.databinding.Observable,
    val fragment: FilterBottomSheet
) : androidx.databinding.Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
        if (sender !is ObservableField<*>) {
            throw IllegalStateException("onPropertyChanged called with sender: " + sender.javaClass.simpleName + " which is not holder of listener: " + field.toString())
        }


        // The cast throws ClassCastException if the field holds another type.
        val sender2 = sender.get() as ProductAggregations.InventoryCondition?
        if (sender2 != null) {
            fragment.searchFilterViewModel.inventoryConditionSubject.onNext(sender2)
            fragment.searchFilterViewModel.selectedStockCondition = sender2
        }
    }
}
