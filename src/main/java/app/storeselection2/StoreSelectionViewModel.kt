package app.storeselection2

import app.analytics.AnalyticsTracker3
import app.binding2.isNotNullOrEmpty
import app.catalogue.DistanceUnit
import app.catalogue.Failure
import app.catalogue.StockStatus3
import app.config.SharedHolder
import app.config.SiteConfig
import app.stock.StoreListItem
import app.stock.StoreListItemBusinessModel
import app.viewmodel.BaseViewModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.paging.PagingStatus
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class StoreSelectionViewModel(
	val storeSelectionUseCase: StoreSelection,
	val storeListUseCase: StoreListUseCase,
	val featureFlagsConfiguration: SiteConfig,
	val firebaseAnalyticsManager: AnalyticsTracker3,
	val observeOnScheduler: Scheduler,
	val subscribeOnScheduler: Scheduler
) : BaseViewModel(storeSelectionUseCase) {

	/**
	 * Null until a location is set; while null, toStoreItems never displays distances.
	 */
	internal var latLon: Pair<Double, Double>? = null
	internal var locationEnabled = false
	internal var storeId: String? = null
	internal var storeIdList: List<String>? = null

	val refreshRelay: PublishSubject<SharedHolder> = PublishSubject.create()
	val retryRelay: PublishSubject<SharedHolder> = PublishSubject.create()
	val firstLoadRelay: PublishSubject<SharedHolder> = PublishSubject.create()
	val reloadRelay: PublishSubject<SharedHolder> = PublishSubject.create()
	val isLoading = ObservableBoolean(false)
	/** The store selection the screens read and change the selected store through. */
	val storeRepository: StoreSelection get() = storeSelectionUseCase
	val dialogs = PublishSubject.create<PagingStatus>()
	/**
	 * BehaviorSubjects replay their latest list to new subscribers, and selectItem reads their
	 * current value.
	 */
	val storeListResults: BehaviorSubject<List<StoreListItem>> = BehaviorSubject.create()
	val recommendedItems: BehaviorSubject<List<StoreListItem>> = BehaviorSubject.create()
	val navigateToStoreRelay: BehaviorSubject<SharedHolder> = BehaviorSubject.create()
	val finishRelay: BehaviorSubject<SharedHolder> = BehaviorSubject.create()

	@JvmField
	val isRefreshing = ObservableBoolean(false)
	var searchQuery: String = ""
	val searchKeyword = ObservableField("")
	val hasLocationPermission = ObservableBoolean(false)
	/** The location permission flag, as the location cell reads it: the same flag as hasLocationPermission. */
	@JvmField
	val isPermissionGranted: ObservableBoolean = hasLocationPermission
	/** Whether the device's location service is on; the location cell asks for the settings while it is off. */
	@JvmField
	val isLocationServiceEnabled = ObservableBoolean(false)
	/** A tap on the location cell without the permission: the screen asks for it. */
	@JvmField
	val requestPermissionEvent: PublishSubject<SharedHolder> = PublishSubject.create()
	/** A tap on the location cell with the location service off: the screen opens the location settings. */
	@JvmField
	val openSettingsEvent: PublishSubject<SharedHolder> = PublishSubject.create()
	val isStoreSelected = ObservableBoolean(false)
	val searchFilterFlag = ObservableBoolean(false)

	/** The in-stock-only filter; the flag searchStores sends with a location search. */
	val inStockOnly: ObservableBoolean get() = searchFilterFlag

	val analyticsTracker: AnalyticsTracker3 get() = firebaseAnalyticsManager

	/** Searches the stores again with the current filters. */
	fun refreshStores(refresh: Boolean) = searchStores(refresh)

	val selectedItemPosition: PublishSubject<Pair<Int?, StoreListItem>> = PublishSubject.create()

	val isEmpty: ObservableBoolean = ObservableBoolean(false)

	/**
	 * Takes only the first location emission, so later ones start no new search. The lambda's
	 * latLon is that fetched value, not the property. A refresh asks for the first page.
	 */
	internal fun searchStores(refresh: Boolean = false) {
		storeListUseCase.storeEntity
			.subscribeOn(subscribeOnScheduler)
			.onErrorResumeNext {
				// Any location failure is rewrapped with the LOCATION failure type.
				Observable.error(
					StoreListUseCaseImpl.StoreFetchException(
						it,
						Failure.FailureType.LOCATION
					)
				)
			}
			.firstElement()
			.subscribeBy(onError = {
				// A failed location fetch starts no search.
				isRefreshing.set(false)
			}) { latLon ->
				when (locationEnabled) {
					true -> {
						// Without a storeId the location-enabled search is skipped entirely.
						val storeId = storeId ?: return@subscribeBy
						val channelIds = "1,2"
						// An empty query is sent as null rather than as an empty keyword.
						val searchKeyword = if (searchQuery.isNotNullOrEmpty()) searchQuery else null
						storeSelectionUseCase.searchStoresByL2Id(
							l2Id = storeId,
							postcode = null,
							keyword = searchKeyword,
							brand = latLon.first?.toString(),
							orderMethod = latLon.second?.toString(),
							g5Queue = null,
							categories = null,
							types = null,
							status = channelIds,
							longitude = searchFilterFlag.get(),
							distanceFromUser = null,
							paginate = refresh
						)
					}
					// Without location, the search goes through applySearchFilter with the same
					// coordinates and keyword but no stock filter.
					false -> storeSelectionUseCase.applySearchFilter(
						verifiedCustomer = null,
						homeAddress = null,
						orderMethod = latLon.first?.toString(),
						g5Queue = latLon.second?.toString(),
						keyword = if (searchQuery.isNotNullOrEmpty()) searchQuery else null,
						storeBrand = null,
						paginate = refresh,
					)
				}
			}.addTo(disposables)
	}

	/**
	 * Clears subscriptions, including any pending search, before the base cleanup runs.
	 */
	override fun onCleared() {
		disposables.clear()
		super.onCleared()
	}

	/**
	 * The current store carries only the selected store's id and display name.
	 */
	fun getCurrentStore() = storeSelectionUseCase.run {
		StoreListItem(
			storeName = getSelectedStore().storeDisplayName,
			storeTypeCode = null,
			genders = null,
			businessHour = null,
			distance = null,
			distanceUnit = null,
			stockStatus = null,
			orderAndPickFlag = null,
			showDistance = false,
			storeInvPurchaseAvailable = null,
			g1ImsStoreId6 = getSelectedStore().g1ImsStoreId6,
			businessStatus = null
		)
	}

	/**
	 * Nothing is emitted until storeListResults has a value. A match in the store results wins
	 * over recommendations; -1 is emitted when neither list contains the item.
	 */
	fun selectItem(item: StoreListItem) {
		storeListResults.value?.let { list ->
			val index: Int = list.indexOf(item).let { index ->
				when (index == -1) {
					true -> recommendedItems.value?.indexOf(item) ?: index
					false -> index
				}
			}
			selectedItemPosition.onNext(Pair(index, item))
		}
	}

	/**
	 * The distance unit is KM when isTrackingEnabled is true, MILE otherwise. Stock status is
	 * hidden without location, yet storeInvPurchaseAvailable (low or in stock) still comes from it. Distance is displayed only
	 * with permission, a known location and a non-empty distance.
	 */
	fun toStoreItems(list: List<StoreListItemBusinessModel>): List<StoreListItem> {
		return list.map { storeBusinessModel ->
			storeBusinessModel.run {
				StoreListItem(
					displayName,
					storeTypeCode,
					availableGenders,
					openHours,
					distance,
					(if (featureFlagsConfiguration.isTrackingEnabled()) DistanceUnit.KM else DistanceUnit.MILE).format,
					stockStatus = if (locationEnabled) stockStatus else null,
					orderAndPickFlag = orderAndPickFlag,
					showDistance = hasLocationPermission.get()
							&& latLon != null
							&& distance.isNotNullOrEmpty(),
					storeInvPurchaseAvailable = stockStatus?.let { it == StockStatus3.LOW_STOCK || it == StockStatus3.IN_STOCK },
					g1ImsStoreId6 = g1ImsStoreId6,
					businessStatus = businessStatus
				)
			}
		}
	}
}
