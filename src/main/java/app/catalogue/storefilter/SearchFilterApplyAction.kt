/*
 * Runs when the dialog applies its params. It stores them on storeListViewModel, searches stores
 * again for the skuCode argument, logs one analytics event about the chosen filters and dismisses
 * the dialog. Each event field is text, "" when its filter is unset.
 */
package app.catalogue.storefilter

import app.catalogue.CarryType
import app.catalogue.ParkingAvailability
import app.catalogue.StoreArea
import app.catalogue.StoreType
import app.model.selection.StoreListFilterParams

class SearchFilterApplyAction(private val fragment: StoreListFilterDialog) :
    (StoreListFilterParams?) -> Unit {
    override fun invoke(params: StoreListFilterParams?) {
        fragment.apply {
            storeListViewModel.filterParams = params
            // A missing skuCode throws IllegalStateException before the search, with params
            // already stored.
            val skuCode = checkNotNull(arguments?.getString("skuCode"))
            storeListViewModel.searchStores(skuCode)
            // This null check comes after the search, so null params are still stored and searched
            // with before it throws.
            params!!

            val searchTerm = params.keyword?.trim() ?: ""
            // Department names are joined with commas, so two departments give "A,B"; a null list
            // gives "".
            val storeType = params.storeItemCode?.joinToString(",") { it.departmentJa }
                ?: ""
            // NORMAL stands for no size choice and logs ""; any other size logs its entity type's
            // value.
            val storeSize = params.storeType
                .takeIf { it != StoreType.ALL }
                ?.toEntityType()
                ?.value
                ?.toString() ?: ""
            // Any non-empty parkingFlag logs TRUE's raw value, whatever the flag holds.
            val storeParking = if (params.parkingFlag.isNullOrEmpty()) {
                ""
            } else {
                ParkingAvailability.TRUE.rawValue.toString()
            }
            // An UNSPECIFIED or null area logs "".
            val storePrefecture = params.area1Code
                .takeIf { it != StoreArea.UNSPECIFIED && it != null }
                ?.areaCode?.toString() ?: ""

            firebaseAnalyticsManager.logEvent(
                androidx.core.os.bundleOf(
                    "ua_event_category" to "store_inventory",
                    "ua_event_action" to "click_filter",
                    "search_term" to searchTerm,
                    "store_type" to storeType,
                    "store_size" to storeSize,
                    "store_parking" to storeParking,
                    "store_prefecture" to storePrefecture
                ),
                "ua_event"
            )
            dismiss()
        }
    }

    /** The department's name for the analytics event: its label as the app shows it, "" when it has none. */
    private val CarryType.departmentJa: String
        get() = DepartmentLabelMapper(fragment)(this)
}

/** The size filter's "no choice": NORMAL, the every-size entry. */
private val StoreType.Companion.ALL: StoreType
    get() = StoreType.NORMAL

