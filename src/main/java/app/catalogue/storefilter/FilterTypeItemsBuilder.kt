/*
 * Rebuilds the option rows of one filter group when given a StoreFilterType. Each type maps to its
 * own row class over an enum's values. The rows go into the matching FilterGroupItem through
 * setTypes, and then updateFilterGroup is called with that card's binding.
 */
package app.catalogue.storefilter

import app.catalogue.CarryType
import app.catalogue.ParkingAvailability
import app.catalogue.StoreArea
import app.catalogue.StoreType
import app.model.selection.StoreFilterType

class FilterTypeItemsBuilder(private val fragment: StoreListFilterDialog) :
    (StoreFilterType?) -> Unit {
    override fun invoke(type: StoreFilterType?) {
        fragment.apply {
            val productFilterViewModel = viewModel
            val items: List<com.xwray.groupie.Item<*>> = when (type) {
                StoreFilterType.STORE_TYPE ->
                    CarryType
                        .values()
                        .map { DepartmentCheckboxItem(productFilterViewModel, it) }
                StoreFilterType.STORE_SIZE ->
                    StoreType
                        .values()
                        .map { StoreSizeCheckboxItem(productFilterViewModel, it) }
                // FALSE is left out, so the parking group lists every other ParkingAvailability
                // value.
                StoreFilterType.PARKING_LOT ->
                    ParkingAvailability
                        .values()
                        .filter { it != ParkingAvailability.FALSE }
                        .map { ParkingCheckboxItem(productFilterViewModel, it) }
                // The prefecture group starts with just two radio rows, UNSPECIFIED then NONE.
                // PrefectureItemsBuilder can later replace them with a given list of areas.
                StoreFilterType.PREFECTURE ->
                    listOf(
                        PrefectureRadioItem(
                            productFilterViewModel,
                            StoreArea.UNSPECIFIED
                        ),
                        PrefectureRadioItem(productFilterViewModel, StoreArea.NONE)
                    )
                // A null type throws here, before any card is touched.
                null -> throw NoWhenBranchMatchedException()
            }
            type!!
            findFilterItem(type).setTypes(items)
            // findFilterItem is looked up a second time, so the binding passed on is that of the
            // card just filled.
            updateFilterGroup(type, findFilterItem(type).binding)
        }
    }
}
