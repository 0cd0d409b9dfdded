package app.catalogue.storefilter

import com.dorritor.my.catalogue.R
import app.ui.click.ClickDispatcher
import app.catalogue.CarryType
import app.binding.CheckableItemBinding
import app.model.selection.StoreFilterViewModel3

class DepartmentCheckboxItem(
    val filterViewModel: StoreFilterViewModel3,
    val item: CarryType
) : com.xwray.groupie.databinding.BindableItem<CheckableItemBinding>() {

    override fun getLayout(): Int = R.layout.cell_store_list_filter_department_checkbox

    /**
     * Rows are the same when labels match, so two departments both without a label count as one.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        (other as? DepartmentCheckboxItem)?.item?.label == item.label

    override fun bind(viewBinding: CheckableItemBinding, position: Int) {
        with(viewBinding) {
            setCategory(item)
            setProduct(filterViewModel)
            // Clicks anywhere on the row root are handled.
            root.setOnClickListener(ClickDispatcher(3, this, this@DepartmentCheckboxItem))
            // Applies the bindings now so a reused row never shows the previous item.
            executePendingBindings()
        }
    }
}
