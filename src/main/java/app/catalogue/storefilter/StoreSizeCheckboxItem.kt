/*
 * Shows one store type as a radio row of the store filter dialog. Tapping the row toggles the
 * radio button and stores the type in the view model's selectedOpeningStatus. It then emits a
 * STORE_SIZE click event, updates the apply button and tracks the search, in that order.
 */
package app.catalogue.storefilter

import app.model.selection.StoreFilterType
import com.dorritor.my.catalogue.R
import app.catalogue.StoreType
import app.binding.BaseRadioBinding
import app.model.selection.StoreFilterViewModel3

/**
 * One store size option of the store filter; a tap makes it the selected size.
 */
class StoreSizeCheckboxItem(
    val filterViewModel: StoreFilterViewModel3,
    val item: StoreType
) : com.xwray.groupie.databinding.BindableItem<BaseRadioBinding>() {

    override fun getLayout(): Int = R.layout.cell_store_list_filter_store_type_radio

    /**
     * Only the store type is compared, so two rows for the same type count as equal content even
     * when their view models differ.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        (other as? StoreSizeCheckboxItem)?.item == item

    override fun bind(viewBinding: BaseRadioBinding, position: Int) {
        with(viewBinding) {
            setFilter(item)
            setSize(filterViewModel)
            root.setOnClickListener {
                radioButton.toggle()
                filterViewModel.selectedOpeningStatus.set(item)
                filterViewModel.storeClickEvents.onNext(StoreFilterType.STORE_SIZE)
                filterViewModel.updateApplyEnabled()
                filterViewModel.trackSearch()
            }
            // Applies the filter and size variables right away rather than on the next frame.
            executePendingBindings()
        }
    }
}
