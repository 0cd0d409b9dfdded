/*
 * Shows one filter section of a product search as a one-cell list and keeps that cell in step with
 * the product list that opened it. newInstance stores the section type and whether the parent
 * holds a keyword or a category product list view model. onAttach gets the filter view model and
 * the region. onCreateView then copies the product list's current selections into the filter view
 * model, builds the cell for the section, and subscribes it to that view model's change streams.
 * Every subscription and listener removal goes into one CompositeDisposable that onDestroyView
 * clears, so each new view starts with fresh subscriptions.
 */
package app.productsearch.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.getLocaleOrDefault
import app.binding2.replaceWith
import app.binding2.setStateValue
import app.config.CountryCode
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.search3.ProductListViewModel as CategoryProductListViewModel
import app.search3.SearchViewModel as KeywordProductListViewModel
import app.search3.ProductListViewModel2 as ProductsViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.productsearch.filter.FragmentSingleFilterBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import navigation.Navigator
import app.preferences.RegionStore
import app.productlist2.gender
import androidx.databinding.ObservableBoolean
import app.productlist.ProductAggregations2.Color2
import app.productlist.ProductAggregations2.InventoryCondition
import app.productlist.ProductAggregations2.Size2
import app.productlist.ProductAggregations2.Taxonomy
import search.suggest.FilterViewModel as FilterSectionViewModel
import search.suggest.FilterViewModel2 as FilterViewModel
import filtering.FilterKind
import filtering.FilterSectionType

open class FilterFragment : Fragment(), FragmentInjectable, TrackableScreen {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var regionPreferences: RegionStore

    /**
     * Set in onAttach, which runs before onCreateView; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchFilterViewModel: FilterViewModel
    lateinit var region: CountryCode
    lateinit var binding: FragmentSingleFilterBinding

    val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Holds every subscription from onCreateView and the removal of the store listeners.
     * onDestroyView calls clear rather than dispose, so the container still accepts new
     * subscriptions when the view is created again from the back stack.
     */
    val disposables = CompositeDisposable()

    companion object {
        const val DEFAULT_INDEX = 0

        private const val BUNDLE_SECTION_TYPE = "filter_section_type"
        private const val BUNDLE_FROM_TEXT_SEARCH = "from_text_search"
        private const val BUNDLE_FROM_TARGET_KEY_SEARCH = "from_target_key_search"

        // The values go into the arguments Bundle so the fragment manager can rebuild the fragment
        // with them. sectionType, isFromTextSearch and isFromTargetKeySearch read them back on
        // every access.
        fun newInstance(
            type: FilterSectionType,
            isFromTextSearch: Boolean,
            isFromTargetKeySearch: Boolean
        ) = FilterFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_SECTION_TYPE, type)
                putBoolean(BUNDLE_FROM_TEXT_SEARCH, isFromTextSearch)
                putBoolean(BUNDLE_FROM_TARGET_KEY_SEARCH, isFromTargetKeySearch)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The filter view model is scoped to this fragment, so it survives view re-creation but
        // not the fragment itself; onCreateView reads it at once.
        searchFilterViewModel = ViewModelProvider(this, viewModelFactory)[FilterViewModel::class.java]
        region = regionPreferences.getLocaleOrDefault()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSingleFilterBinding.inflate(inflater)
        binding.footer = searchFilterViewModel
        binding.adapter = sectionType
        binding.header = productListViewModel

        // start from the filter currently applied to the product list
        searchFilterViewModel.selectedGender = productListViewModel.sortState.get()
        searchFilterViewModel.inventoryCondition = productListViewModel.inventoryCondition.get()
        // Null lists from the product list count as no selection; they replace what the view model
        // held from an earlier view.
        searchFilterViewModel.selectedSizes.replaceWith(productListViewModel.sizes.get() ?: emptyList())
        searchFilterViewModel.selectedColors.replaceWith(productListViewModel.colors.get() ?: emptyList())
        searchFilterViewModel.updateGender(productListViewModel.gender.get())
        searchFilterViewModel.updateCategory(productListViewModel.category.get())
        searchFilterViewModel.selectedSubcategory = productListViewModel.subcategory.get()
        searchFilterViewModel.selectedFlags.replaceWith(productListViewModel.selectedOthers.get() ?: emptyList())
        searchFilterViewModel.selectedPriceRanges.replaceWith(productListViewModel.selectedPrices.get() ?: emptyList())

        // Applies footer, adapter and header to the views now instead of on the next frame, before
        // the section cell is built.
        binding.executePendingBindings()

        val sectionType = sectionType
        // Keying by the section's name gives each named section its own instance in this
        // fragment's store. A null name falls back to the default key for the class.
        val vm = sectionType.name?.let { name ->
            ViewModelProvider(this, viewModelFactory)[name, FilterSectionViewModel::class.java]
        } ?: ViewModelProvider(this, viewModelFactory)[FilterSectionViewModel::class.java]
        // Stores the localized section title as the section view model's selectedFilterKeys state.
        vm.selectedFilterKeys.setStateValue(getString(sectionType.title))

        searchFilterViewModel.bindSection(sectionType, vm)

        // The handlers below cast view back to a concrete cell type by section. Both whens must
        // pair each section with the same cell type, or the cast throws ClassCastException.
        val view = when (sectionType) {
            FilterSectionType.STORE -> StoreFilterCell(searchFilterViewModel, vm, false)
            FilterSectionType.SIZE -> SizeFilterSectionCell(vm, false)
            FilterSectionType.COLOR -> ColorFilterSectionCell(vm, false)
            FilterSectionType.TAXONOMY -> TaxonomyFilterItem(vm, searchFilterViewModel, FilterKind.GENDER, false)
            // The price cell gets the price aggregations from the product list's last filter, or
            // an empty list when there is no last filter yet.
            FilterSectionType.PRICE -> PriceFilterSectionCell(vm, searchFilterViewModel, productListViewModel.lastFilter?.prices ?: emptyList(), region, false)
            FilterSectionType.OTHER -> SearchFilterFlagItem(vm, false)
        }

        // Register screen item to adapter
        adapter.add(view)
        // The adapter receives this single cell, and the list shows only that cell.
        binding.recyclerView.adapter = adapter

        searchFilterViewModel.selectedSection = sectionType

        // hand the current product list state to the filter view model
        if (productListViewModel is KeywordProductListViewModel) {
            val p = productListViewModel as KeywordProductListViewModel
            searchFilterViewModel.update(
                isFromTextSearch,
                p.lastFilter,
                p.lastTotalProducts,
                p.suggestion,
                productListViewModel = p,
                listType = p.listType
            )
        } else {
            val p = productListViewModel as CategoryProductListViewModel
            searchFilterViewModel.update(
                isFromTextSearch,
                p.lastFilter,
                p.lastTotalProducts,
                taxonomyPath = p.lastTaxonomyPath,
                lastOpenExpandedSection = p.lastOpenExpandedSection,
                productListViewModel = p,
                listType = p.listType
            )
        }

        // keep the store filter in sync with the product list
        if (sectionType == FilterSectionType.STORE) {
            // Further changes to these fields keep updating the store filter until the view goes.
            val sortBy = productListViewModel.sortState
            // Each listener gets its observable field and this fragment.
            val sortListener = StoreSelectionListener(sortBy, this)
            sortBy.addOnPropertyChangedCallback(sortListener)
            val inventoryCondition = productListViewModel.inventoryCondition
            val inventoryListener = InventoryConditionListener(inventoryCondition, this)
            inventoryCondition.addOnPropertyChangedCallback(inventoryListener)
            // Wrapping the removal as a Disposable lets onDestroyView's clear detach both
            // callbacks. Without it, the parent's view model would keep calling into this fragment
            // after its view is gone.
            Disposable.fromAction {
                sortBy.removeOnPropertyChangedCallback(sortListener)
                inventoryCondition.removeOnPropertyChangedCallback(inventoryListener)
            }.addTo(disposables)
        }

        when (sectionType) {
            FilterSectionType.STORE -> {
                // Each section stream goes through observeFilteredSource and moves to the main
                // thread, because its handler rewrites views.
                searchFilterViewModel.storeChanges.observeFilteredSource(FilterKind.STORE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = FilterStoreSectionSelectAction(view))
                    .addTo(disposables)

                searchFilterViewModel.inventoryConditionChanges.observeFilteredSource(FilterKind.INVENTORY_CONDITION)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { (view as StoreFilterCell).onInventoryConditionUpdated(it) })
                    .addTo(disposables)

                // Route to store
                searchFilterViewModel.applySubject
                    .subscribeBy(onNext = { navigator.openStoreSearch() })
                    .addTo(disposables)
            }
            FilterSectionType.SIZE -> {
                searchFilterViewModel.sizeChanges.observeFilteredSource(FilterKind.SIZE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        (view as SizeFilterSectionCell).onSizeFilterUpdated(it, searchFilterViewModel.selectedSizes)
                    })
                    .addTo(disposables)
            }
            FilterSectionType.COLOR -> {
                searchFilterViewModel.colorChanges.observeFilteredSource(FilterKind.COLOR)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { it to searchFilterViewModel.selectedColors.toList() }
                    .subscribeBy(onNext = { (view as ColorFilterSectionCell).onColorUpdated(it) })
                    .addTo(disposables)
            }
            FilterSectionType.TAXONOMY -> {
                searchFilterViewModel.genderChanges.observeFilteredSource(FilterKind.GENDER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        (view as TaxonomyFilterItem).onProductTypeFilterUpdated(it, searchFilterViewModel)
                    })
                    .addTo(disposables)
                searchFilterViewModel.categoryChanges.observeFilteredSource(FilterKind.CATEGORY)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        (view as TaxonomyFilterItem).onCategoryFilterUpdated(it, searchFilterViewModel)
                    })
                    .addTo(disposables)
                // Subcategory updates go to TaxonomyItemsConsumer, which gets both the cell and
                // this fragment.
                searchFilterViewModel.subcategoryChanges.observeFilteredSource(FilterKind.SUBCATEGORY)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = TaxonomyItemsConsumer(view, this))
                    .addTo(disposables)
            }
            FilterSectionType.PRICE -> {
                searchFilterViewModel.priceChanges.observeFilteredSource(FilterKind.PRICE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = FilterPriceSectionMapAction(view))
                    .addTo(disposables)
            }
            FilterSectionType.OTHER -> {
                // Flag states pass through SearchFilterItemsMapper with this fragment before
                // FilterFlagSectionBindAction binds them to the cell.
                searchFilterViewModel.otherChanges.observeFilteredSource(FilterKind.OTHER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(SearchFilterItemsMapper(this))
                    .subscribeBy(onNext = FilterFlagSectionBindAction(view))
                    .addTo(disposables)
            }
        }

        // update container which contains check/uncheck status of filtered items
        searchFilterViewModel.filterChangedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { binding.invalidateAll() })
            .addTo(disposables)

        // Redraws the one section cell whenever the filter view model reports changed items.
        searchFilterViewModel.itemsChangedSubject
            .subscribeBy(onNext = { adapter.notifyDataSetChanged() })
            .addTo(disposables)

        // Update UI
        searchFilterViewModel.resetSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { binding.executePendingBindings() })
            .addTo(disposables)

        // Error states pass to NoInternetMessageSetter on the main thread.
        searchFilterViewModel.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = NoInternetMessageSetter)
            .addTo(disposables)

        // Runs after all subscriptions are in place, so streams that emit as a result reach the
        // handlers above.
        searchFilterViewModel.countActiveFilters()

        return binding.root
    }

    override fun onDestroyView() {
        // Ends every section, shared-stream and listener subscription made for this view.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Marks the screen as trackable and always ready, with no analytics id or name.
     */
    override fun isTrackable(): Boolean = true
    override fun isReady(): Boolean
        = true
    override fun getAnalyticsId(): String?
        = null
    override fun getAnalyticsName(): String?
        = null

    /**
     * Throws IllegalStateException when arguments are missing or hold no section type, so the
     * fragment must come from newInstance.
     */
    val sectionType: FilterSectionType
        get() = checkNotNull(arguments?.getSerializable(BUNDLE_SECTION_TYPE)) as FilterSectionType

    /**
     * Bundle.getBoolean returns false for a missing key, so checkNotNull fails only when arguments
     * is null.
     */
    val isFromTargetKeySearch: Boolean
        get() = checkNotNull(arguments?.getBoolean(BUNDLE_FROM_TARGET_KEY_SEARCH))

    val isFromTextSearch: Boolean
        get() = checkNotNull(arguments?.getBoolean(BUNDLE_FROM_TEXT_SEARCH))

    /**
     * @return either [KeywordProductListViewModel] or [CategoryProductListViewModel] depending on arguments
     */
    val productListViewModel: ProductsViewModel
        get() =
            if (isFromTextSearch) {
                // ViewModelProvider returns the instance already held in the parent fragment's
                // store, so this fragment shares the product list's state. requireParentFragment
                // throws IllegalStateException when there is no parent fragment.
                ViewModelProvider(requireParentFragment(), viewModelFactory)[KeywordProductListViewModel::class.java]
            } else {
                ViewModelProvider(requireParentFragment(), viewModelFactory)[CategoryProductListViewModel::class.java]
            }

    // emits the latest value of the source once the given filter kind has changed
    fun <T : Any> BehaviorSubject<T>.observeFilteredSource(type: FilterKind) =
        Observables.combineLatest(this, searchFilterViewModel.sectionTypeSubject.filter(FilterTypePredicate(type)))
            .map { it.first }

    // The section cell is refilled from each new state as the filter sheet's actions do it; the
    // rows it gets share searchFilterViewModel. The selections come with the states.
    private fun StoreFilterCell.onInventoryConditionUpdated(condition: InventoryCondition) =
        checkInventoryCondition(condition)

    /**
     * Replaces the cell's contents with one SizeCheckboxCell per map entry, in the map's iteration
     * order. For example, a map of three sizes gives three rows, each with that size's
     * ObservableBoolean.
     */
    private fun SizeFilterSectionCell.onSizeFilterUpdated(states: Map<Size2, ObservableBoolean>, selected: List<Size2>) =
        updateContents(states.map { (size, state) -> SizeCheckboxCell(size, state, searchFilterViewModel) })

    /**
     * Builds one ColorFilterCell per entry of the pair's map. The selected-colour list in the pair
     * is not read here.
     */
    private fun ColorFilterSectionCell.onColorUpdated(update: Pair<Map<Color2, ObservableBoolean>, List<Color2>>) =
        updateContents(update.first.map { (color, state) -> ColorFilterCell(color, state, searchFilterViewModel) })

    /**
     * Passes the current category's taxonomyId, or null when no category is set, together with the
     * new gender taxonomies.
     */
    private fun TaxonomyFilterItem.onProductTypeFilterUpdated(taxonomies: List<Taxonomy>, viewModel: FilterViewModel) =
        updateGenderSpinner(viewModel.category?.taxonomyId, taxonomies)

    /**
     * Passes the current subcategory's taxonomyId, or null when none is set, together with the new
     * category taxonomies.
     */
    private fun TaxonomyFilterItem.onCategoryFilterUpdated(taxonomies: List<Taxonomy>, viewModel: FilterViewModel) =
        updateCategorySpinner(viewModel.subcategory?.taxonomyId, taxonomies)
}
