package app.catalogue.storefilter

import balloon.ClickHandler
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
     * Rows are the same when labels match, so two options both without a label count as one.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        (other as? ParkingCheckboxItem)?.item?.label == item.label

    override fun bind(viewBinding: CheckBoxBinding4, position: Int) {
        with(viewBinding) {
            selectedItem = item
            viewModel = filterViewModel
            // Clicks anywhere on the row root are handled.
            root.setOnClickListener(ClickHandler(5, this, this@ParkingCheckboxItem))
            // Applies the bindings now so a reused row never shows the previous item.
            executePendingBindings()
        }
    }
}
