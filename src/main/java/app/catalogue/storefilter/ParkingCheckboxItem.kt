/*
 * A check box row for one ParkingAvailability value in the parking group. A tap flips the box,
 * toggles the value in the view model's selectedServices and emits PARKING_LOT on
 * storeClickEvents. It then refreshes the apply state and search tracking.
 */
package app.catalogue.storefilter

import app.binding2.toggle
import app.model.selection.StoreFilterType
import com.dorritor.my.catalogue.R
import app.catalogue.ParkingAvailability
import app.binding.CheckBoxBinding4
import app.model.selection.StoreFilterViewModel3

class ParkingCheckboxItem(
    val filterViewModel: StoreFilterViewModel3,
    val item: ParkingAvailability
) : com.xwray.groupie.databinding.BindableItem<CheckBoxBinding4>() {

    override fun getLayout(): Int = R.layout.cell_store_list_filter_parking_checkbox

    /**
     * Rows match on label. A row of another type matches only when this item's label is null.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        (other as? ParkingCheckboxItem)?.item?.label == item.label

    override fun bind(viewBinding: CheckBoxBinding4, position: Int) {
        with(viewBinding) {
            selectedItem = item
            viewModel = filterViewModel
            root.setOnClickListener {
                checkBox.toggle()
                // Unlike the department row, the list is not sorted after toggling, and
                // updateApplyEnabled runs before trackSearch.
                toggle(item, filterViewModel.selectedServices)
                filterViewModel.storeClickEvents.onNext(StoreFilterType.PARKING_LOT)
                filterViewModel.updateApplyEnabled()
                filterViewModel.trackSearch()
            }
            executePendingBindings()
        }
    }
}
