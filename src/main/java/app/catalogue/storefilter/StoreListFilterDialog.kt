/*
 * Bottom-sheet dialog fragment for editing the store-list filters and applying them. setupDialog
 * copies the activity-scoped StoreInventoryViewModel's filterParams and the fragment arguments
 * into the fragment-scoped StoreFilterViewModel3. It then subscribes handlers to that view model's
 * streams, triggers a refresh, and fills a RecyclerView with a header card and one StoreFilterItem
 * per StoreFilterType. Each filter card gets its own StoreSearchViewModel from
 * createFilterViewModel, which also registers it in markerCache. onAttach must run before
 * setupDialog, because it fetches both view models that setupDialog reads.
 */
package app.catalogue.storefilter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker3
import app.binding.DialogStoreListFilterBinding
import app.binding.ExpandableCardBinding
import app.binding2.isNotNullOrEmpty
import app.binding2.setBooleanStateValue
import app.binding2.setStateValue
import app.catalogue.ErrorData
import app.catalogue.StoreArea
import app.catalogue.StoreType
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.config.autoCleared
import app.config.DialogButtonUtils.preventDoubleClick
import app.di.FragmentInjectable
import app.model.selection.DistanceSelectionHandler
import app.model.selection.LocationPermissionHandler
import app.model.selection.SelectStoreAction
import app.model.selection.FilterErrorLogger as StoreFilterErrorHandler
import app.model.selection.StoreFilterType
import app.model.selection.StoreFilterViewModel3
import app.model.selection.StoreInventoryViewModel
import app.model.selection.StoreListErrorLogger as StoreListErrorHandler
import app.catalogue.storefilter.ErrorLogger as PrefectureErrorHandler
import app.catalogue.storefilter.DepartmentLabelMapper as StoreTypeLabelMapper
import app.catalogue.storefilter.ParkingLabelMapper as ServiceLabelMapper
import app.catalogue.storefilter.SearchFilterApplyAction as FilterSearchHandler
import app.catalogue.storefilter.FilterTypeSelectedAction as StoreClickHandler
import app.catalogue.storefilter.SearchFilterItem as CardListViewModel
import app.model.selection.StoreListMapper2
import app.model.selection.StoreSearchViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import com.dorritor.ja.catalogue.screen.storelist.ClearFiltersTask
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class StoreListFilterDialog : BottomSheetDialogFragment(), FragmentInjectable {


    /**
     * Activity-scoped, so it holds the filter parameters of the list screen that opened this
     * dialog; set in onAttach.
     */
    lateinit var storeListViewModel: StoreInventoryViewModel

    /**
     * Builds both view models in onAttach and each per-filter StoreSearchViewModel.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var inputHandler: NetworkStateObserver
    /**
     * Its observeDebounced stream is held for the view's lifetime, and it gates filterSearchEvents
     * through preventDoubleClick.
     */
    @Inject lateinit var doubleClickPreventer: VisibilityTracker
    @Inject lateinit var screenTracker: AnalyticsTracker3
    /**
     * Fragment-scoped; set in onAttach and seeded from storeListViewModel in setupDialog.
     */
    lateinit var viewModel: StoreFilterViewModel3

    /** The tracker the filter actions log their events to. */
    val firebaseAnalyticsManager: AnalyticsTracker3
        get() = screenTracker

    /**
     * Set in setupDialog; the clearEvents handler reads binding.list from it.
     */
    var binding: DialogStoreListFilterBinding by autoCleared()
    /**
     * Filled in setupDialog with the header card and the four filter cards; findFilterItem
     * searches it.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * View-bound subscriptions, cleared in onDestroyView. Subscriptions added to
     * viewModel.disposables are not cleared by that call.
     */
    private val disposables = CompositeDisposable()

    /**
     * Rebuilds the summary text of one filter card from the current selections, then shows the
     * summary only when it has text.
     */
    fun updateFilterGroup(filterType: StoreFilterType, cardBinding: ExpandableCardBinding) {
        val label = when (filterType) {
            // Joins each selected filter's label with commas, so two selections give "A,B"; with
            // nothing selected the label is empty.
            StoreFilterType.STORE_TYPE -> viewModel.selectedStoreFilters.joinToString(separator = ",", transform = StoreTypeLabelMapper(this))
            // NORMAL shows the "not specified" string. LARGE_STORE and FLAGSHIP_STORE show their
            // label resource, or "" when it has none. Any other value, including null, shows "".
            StoreFilterType.STORE_SIZE -> when (viewModel.selectedOpeningStatus.get()) {
                StoreType.NORMAL -> getString(R.string.text_filter_not_spefified)
                StoreType.LARGE_STORE, StoreType.FLAGSHIP_STORE -> viewModel.selectedOpeningStatus.get()?.label?.let { getString(it) } ?: ""
                else -> ""
            }
            StoreFilterType.PARKING_LOT -> viewModel.selectedServices.joinToString(separator = ",", transform = ServiceLabelMapper(this))
            // Prefers the area's string resource and falls back to areaName. With no selected area
            // the result is null, which becomes "" below.
            StoreFilterType.PREFECTURE -> viewModel.selectedStore.get()?.let { storeArea ->
                storeArea.areaLabel?.let { getString(it) } ?: storeArea.areaName
            }
        }
        // Does nothing when the card binding has no item bound.
        cardBinding.item?.apply {
            this.label.setStateValue(label ?: "")
            // Visibility follows the label just set, so an empty summary hides the row.
            this.isVisible.setBooleanStateValue(this.label.get().isNotNullOrEmpty())
        }
    }

    /**
     * Creates or reuses the StoreSearchViewModel for one filter card and links its selections back
     * to the main view model.
     */
    fun createFilterViewModel(filterType: StoreFilterType): StoreSearchViewModel {
        // Keying by filterType.name gives each filter type its own instance in this fragment's
        // store, and a second call for the same type returns the same instance.
        val markerViewModel = ViewModelProvider(this, viewModelFactory).get(filterType.name, StoreSearchViewModel::class.java)
        markerViewModel.selectedArea = filterType
        markerViewModel.query.setStateValue(getString(filterType.title))
        // Caches it by type so the main view model can reach each card's model.
        viewModel.markerCache[filterType] = markerViewModel
        // Each emission is forwarded to SelectStoreAction for this filter type. The subscription
        // lives in the main view model's container, not in the fragment's.
        markerViewModel.showSubject
                .subscribeBy(onNext = SelectStoreAction(viewModel, filterType))
                .addTo(viewModel.disposables)
        return markerViewModel
    }

    /**
     * Scans adapter items from position zero for the StoreFilterItem with a matching filterType.
     * If none matches, it throws IllegalArgumentException naming the type.
     */
    fun findFilterItem(filterType: StoreFilterType): StoreFilterItem {
        for (i in 0..adapter.groupCount) {
            val item = adapter.getItem(i)
            if (item is StoreFilterItem && item.filterType == filterType) {
                return item
            }
        }
        throw IllegalArgumentException("Not found $filterType")
    }

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so it lasts only as long as this dialog instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(StoreFilterViewModel3::class.java)
        // Scoped to the activity, so it is the same instance the hosting screen uses.
        storeListViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StoreInventoryViewModel::class.java)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Opens the sheet fully expanded instead of at peek height. If the dialog is not a
     * BottomSheetDialog or the sheet view is missing, nothing changes.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Builds the content view, seeds state, wires streams, then sets the content. Order matters:
     * state is copied before updateApplyEnabled and the refresh, and subscriptions are attached
     * before onRefresh.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflated without a parent; it is attached to the dialog only by setContentView at the
        // end.
        binding = DialogStoreListFilterBinding.inflate(LayoutInflater.from(context), null, false)
        binding.viewModel = viewModel

        doubleClickPreventer.observeDebounced().addTo(disposables)
        // Missing filter params fall back to empty lists, StoreArea.UNSPECIFIED and
        // StoreType.NORMAL.
        viewModel.selectedStoreFilters.addAll(storeListViewModel.filterParams?.storeItemCode ?: emptyList())
        viewModel.selectedServices.addAll(storeListViewModel.filterParams?.parkingFlag ?: emptyList())
        viewModel.selectedStore.set(storeListViewModel.filterParams?.area1Code ?: StoreArea.UNSPECIFIED)
        viewModel.selectedOpeningStatus.set(storeListViewModel.filterParams?.storeType ?: StoreType.NORMAL)
        // The keyword is kept twice. originalQuery may hold null, while currentQuery falls back to
        // an empty string.
        viewModel.originalQuery.set(storeListViewModel.filterParams?.keyword)
        viewModel.currentQuery = storeListViewModel.filterParams?.keyword ?: ""
        // The "skuCode" argument is required; without it checkNotNull throws
        // IllegalStateException.
        viewModel.skuCode = checkNotNull(arguments?.getString("skuCode"))
        // A missing "storeWithNoSkuCode" argument counts as false.
        viewModel.requestSelectStore.set(arguments?.getBoolean("storeWithNoSkuCode") ?: false)
        viewModel.userLocation = storeListViewModel.getSkuL2Id()
        // Recomputed after all selections above are copied in, so the apply button reflects the
        // restored filters.
        viewModel.updateApplyEnabled()
        // Area lists of the stores go to StoreListMapper2, and errors go to StoreListErrorHandler.
        viewModel.useCase.observeStores()
                .subscribeOn(viewModel.subscribeScheduler)
                .observeOn(viewModel.observeScheduler)
                .subscribeBy(onError = StoreListErrorHandler, onNext = StoreListMapper2(viewModel))
                .addTo(viewModel.disposables)

        // Only SearchStoreBusinessModel filter results reach DistanceSelectionHandler.
        viewModel.useCase.observeStoreFilter()
                .subscribeOn(viewModel.subscribeScheduler)
                .observeOn(viewModel.observeScheduler)
                .subscribeBy(onError = StoreFilterErrorHandler, onNext = DistanceSelectionHandler(viewModel))
                .addTo(viewModel.disposables)

        // Each location update's service-enabled flag goes to LocationPermissionHandler. It has no
        // subscribeOn, unlike the two streams above.
        viewModel.useCase.getErrorState()
                .observeOn(viewModel.observeScheduler)
                .subscribeBy(onNext = LocationPermissionHandler(viewModel))
                .addTo(viewModel.disposables)

        // Hide the soft keyboard and drop the list's focus
        viewModel.clearEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.list.windowToken, 0)
                    binding.list.clearFocus()
                })
                .addTo(disposables)

        // Applying the filters closes the dialog.
        viewModel.applyEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { dismiss() })
                .addTo(disposables)

        // Searches pass through the double-click gate before FilterSearchHandler runs on the main
        // thread.
        viewModel.filterSearchEvents.preventDoubleClick(doubleClickPreventer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = FilterSearchHandler(this))
                .addTo(disposables)

        // No observeOn here, so StoreClickHandler runs on whichever thread emits the click.
        viewModel.storeClickEvents
                .subscribeBy(onNext = StoreClickHandler(this))
                .addTo(disposables)

        // Error events reach OfflineSnackbarObserver on the main thread.
        viewModel.observeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OfflineSnackbarObserver<ErrorData>(this))
                .addTo(disposables)

        viewModel.storeSelectEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = FilterTypeItemsBuilder(this))
                .addTo(disposables)

        // Emits only after storesSubject has emitted and at least one PREFECTURE selection has
        // passed the filter, then again on each new value from either source. Selections of other
        // types are dropped here. map keeps just the store list for PrefectureItemsBuilder.
        Observables.combineLatest(viewModel.storesSubject, viewModel.storeSelectEvents.filter(FilterTypeMatcher<StoreFilterType>(StoreFilterType.PREFECTURE)))
                .map { it.first }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = PrefectureErrorHandler, onNext = PrefectureItemsBuilder(this))
                .addTo(disposables)

        // The use case must be a StoreListUseCaseImpl, or this cast throws ClassCastException.
        ClearFiltersTask(viewModel.useCase as StoreListUseCaseImpl).invoke()
        // Called after every subscription above is attached, so whatever it causes on those
        // streams has subscribers.
        viewModel.onRefresh()

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // Header first, then the four filter cards in fixed order. Each card's
        // StoreSearchViewModel is created and cached here.
        adapter.update(listOf(
                CardListViewModel(viewModel),
                StoreFilterItem(createFilterViewModel(StoreFilterType.STORE_TYPE), viewModel),
                StoreFilterItem(createFilterViewModel(StoreFilterType.STORE_SIZE), viewModel),
                StoreFilterItem(createFilterViewModel(StoreFilterType.PARKING_LOT), viewModel),
                StoreFilterItem(createFilterViewModel(StoreFilterType.PREFECTURE), viewModel)
        ))
        binding.list.adapter = adapter
        val layout = binding.storeListFilter
        // ListPaddingAdjuster runs once, just before the layout's first draw, when its size is
        // known, and the listener then removes itself.
        OneShotPreDrawListener.add(layout, ListPaddingAdjuster(layout, this))
        dialog.setContentView(binding.root)
    }
}

// The store list use case's calls under the names the dialog uses: the prefecture (area) lists of
// the stores.
private fun com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase.observeStores() = stocks

/**
 * ofType drops every filterApi item that is not a SearchStoreBusinessModel and casts the rest.
 */
private fun com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase.observeStoreFilter() =
    filterApi.ofType(app.search.model.SearchStoreBusinessModel::class.java)

// Each location update tells whether the location service is on.
private fun com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase.getErrorState() =
    userLocationAsFlow.map { isLocationServiceEnabled }
