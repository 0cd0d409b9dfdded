/*
 * A Groupie data-binding row for one CarryType value in the department group. Binding hands the
 * value and the shared StoreFilterViewModel3 to the layout. A tap flips the check box, toggles the
 * value in the view model's selectedStoreFilters list, keeps that list sorted and then notifies
 * the view model.
 */
package app.catalogue.storefilter

import com.dorritor.my.catalogue.R
import app.catalogue.CarryType
import app.binding.CheckableItemBinding
import app.model.selection.StoreFilterViewModel3

class DepartmentCheckboxItem(
    val filterViewModel: StoreFilterViewModel3,
    val item: CarryType
) : com.xwray.groupie.databinding.BindableItem<CheckableItemBinding>() {

    override fun getLayout(): Int = R.layout.cell_store_list_filter_department_checkbox

    /**
     * Rows match on label. A row of another type gives null on the left, so it matches only when
     * this item's label is null too.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        (other as? DepartmentCheckboxItem)?.item?.label == item.label

    override fun bind(viewBinding: CheckableItemBinding, position: Int) {
        with(viewBinding) {
            setCategory(item)
            setProduct(filterViewModel)
            root.setOnClickListener {
                mCheckBox.toggle()
                val selected = filterViewModel.selectedStoreFilters
                selection.ListSelection.toggle(this@DepartmentCheckboxItem.item, selected)
                // The sort is skipped for zero or one entry, where order cannot change.
                if (selected.size > 1) {
                    selected.sortWith(app.model.selection.SortNumberComparator())
                }
                // These run after the selection list is final: the store-type event, then
                // trackSearch, then updateApplyEnabled.
                filterViewModel.storeClickEvents.onNext(app.model.selection.StoreFilterType.STORE_TYPE)
                filterViewModel.trackSearch()
                filterViewModel.updateApplyEnabled()
            }
            executePendingBindings()
        }
    }
}
