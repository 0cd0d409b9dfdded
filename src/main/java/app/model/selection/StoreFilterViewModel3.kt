package app.model.selection

import androidx.activity.b_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.nullIfEmpty
import app.catalogue.CarryType
import app.catalogue.ParkingAvailability
import app.catalogue.StoreArea
import app.catalogue.StoreType
import app.config.SharedHolder
import app.config.SiteConfig
import app.viewmodel.BaseViewModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.ObservableArrayList
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler
import java.util.WeakHashMap
import input.KeyInputHandler

class StoreFilterViewModel3(
  useCase: StoreListUseCase,
  val featureFlags: SiteConfig,
  val observeScheduler: Scheduler,
  val subscribeScheduler: Scheduler
): BaseViewModel(useCase), SwipeRefreshLayout.OnRefreshListener, KeyInputHandler.Listener {
  val useCase2: StoreListUseCase = useCase
  val storesSubject: BehaviorSubject<List<StoreArea>> = BehaviorSubject.create()
  @JvmField
  val selectedStoreFilters: ObservableList<CarryType> = ObservableArrayList()
  @JvmField
  val selectedServices: ObservableList<ParkingAvailability> =
      ObservableArrayList()
  @JvmField
  val selectedStoreType:
      ObservableField<StoreArea> = ObservableField()
  @JvmField
  val selectedOpeningStatus:
      ObservableField<StoreType> = ObservableField()
  val isLoading: ObservableBoolean = ObservableBoolean(false)
  val storeSelectEvents: PublishSubject<StoreFilterType> =
      b_2.p("create(...)")
  @JvmField
  val storeClickEvents: PublishSubject<StoreFilterType> =
      b_2.p("create(...)")
  @JvmField
  val filterSearchEvents: PublishSubject<StoreListFilterParams> =
      b_2.p("create(...)")
  val clearEvents: PublishSubject<SharedHolder> = b_2.p("create(...)")
  val applyEvents: PublishSubject<SharedHolder> = b_2.p("create(...)")
  val showsEmptyState: ObservableBoolean = ObservableBoolean(false)
  val isFiltering: ObservableBoolean = ObservableBoolean(false)
  @JvmField
  val applyEnabled: ObservableBoolean = ObservableBoolean(false)
  @JvmField
  val hasLocation: ObservableBoolean = ObservableBoolean(false)
  @JvmField
  val selectedDistanceIndex: ObservableInt = ObservableInt(0)
  @JvmField
  val searchQuery: ObservableField<String> = ObservableField("")
  /**
   * Entries are dropped once a key is no longer strongly referenced elsewhere.
   */
  val markerCache: WeakHashMap<StoreFilterType, StoreSearchViewModel> = WeakHashMap()

  /** Whether the dialog was opened to choose a store for no product (storeWithNoSkuCode). */
  val requestSelectStore: ObservableBoolean = ObservableBoolean(false)

  /** The filter's errors as the dialog shows them. */
  fun observeEvents(): io.reactivex.rxjava3.core.Observable<app.catalogue.ErrorData> = observeErrors()
  var lastQuery: StoreListFilterParams? = null
  @JvmField
  var searchText: String = ""
  @JvmField
  var trackingPage: String = ""
  var userLocation: String = ""

  /** The search row's state: its text as typed, whether its clear button and its focus show. */
  var query: String
    get() = searchText
    set(value) { searchText = value }
  val queryText: ObservableField<String> get() = searchQuery
  val clearVisible: ObservableBoolean = ObservableBoolean(false)
  val focused: ObservableBoolean = ObservableBoolean(false)
  /** Fires each time the search row loses focus. */
  val focusLostSignal: PublishSubject<SharedHolder> = PublishSubject.create()

  /** The store list use case, as the filter dialog subscribes to it. */
  val useCase: StoreListUseCase get() = useCase2

  /** The selected prefecture (area) of the filter. */
  val selectedStore: ObservableField<StoreArea> get() = selectedStoreType

  /** The keyword the dialog was opened with, shown in the search row. */
  val originalQuery: ObservableField<String> get() = searchQuery

  /** The keyword as typed now. */
  var currentQuery: String
    get() = searchText
    set(value) { searchText = value }

  /** The product the store search is for; trackSearch sends it as the filter's skuCode. */
  var skuCode: String
    get() = trackingPage
    set(value) { trackingPage = value }

  /** The search text changed: the apply button follows it. */
  fun updateResults() = updateApplyEnabled()

  /** After the search text was cleared, the clear button goes. */
  fun resetSearch() {
    clearVisible.set(false)
  }

  /** Enter in the search row hides the keyboard, as clearEvents does. */
  override fun onEnter() {
    clearEvents.onNext(SharedHolder)
  }

  /**
   * Tracks before clearing, so the filters being cleared are the last ones recorded.
   */
  override fun onRefresh() {
    trackSearch()
    clearEvents.onNext(SharedHolder)
  }

  override fun onCleared() {
    disposables.dispose()
    super.onCleared()
  }

  // Sends the filter event only when the filter set differs from the last one sent.
  fun trackSearch() {
    // The lists are copied with toList, so later selection changes cannot alter the stored
    // lastQuery.
    val query =
        StoreListFilterParams(trackingPage,
            searchText.trim(),
            selectedStoreType.get(), selectedOpeningStatus.get(),
            selectedStoreFilters.toList(),
            selectedServices.toList())
    if (lastQuery == query) {
      return
    }
    // Stored before sending, so an identical later query is skipped.
    lastQuery = query
    // Defaults go as null: blank text, UNSPECIFIED area, NORMAL status and empty lists. Location
    // goes only with isSiteFeatureA0 on. Carry raw values 1 and 3 give "1,3"; any selected service
    // sends TRUE's raw value.
    useCase2.onFetchStoreDetail("key_search_stores_filter", trackingPage,
        if (featureFlags.isSiteFeatureA0()) userLocation else null,
        searchText.trim().nullIfEmpty(),
        selectedStoreType.get()?.takeIf { it != StoreArea.UNSPECIFIED }?.areaCode?.toString()?.nullIfEmpty(),
        selectedOpeningStatus.get()?.takeIf { it != StoreType.NORMAL },
        selectedStoreFilters.joinToString(",") { it.rawValue.toString() }
            .nullIfEmpty(),
        (if (selectedServices.isEmpty()) null else ParkingAvailability.TRUE.rawValue))
  }

  // Enabled as soon as any filter differs from its default value.
  fun updateApplyEnabled() {
    // Null, UNSPECIFIED and NORMAL all count as unset; searchText is checked untrimmed here.
    val enabled =
        !(selectedStoreFilters.isEmpty() && searchText.isEmpty() && selectedServices.isEmpty() &&
            (((selectedStoreType.get() == null || selectedStoreType.get() == StoreArea.UNSPECIFIED) &&
                (selectedOpeningStatus.get() == null ||
                    selectedOpeningStatus.get() == StoreType.NORMAL))))
    applyEnabled.set(enabled)
  }
}
