/*
 * Shows one product-aggregation flag as a checkable Groupie row and passes taps on to the filter
 * view model. Two rows count as the same item when their flags share a flagCode. They count as
 * having the same content only when the whole flags are equal. So a flag that changes but keeps
 * its code is redrawn in place. The checked state is the ObservableBoolean passed in, which is
 * handed to the binding's listener variable.
 */
package app.productsearch.filter

import com.xwray.groupie.Item
import app.binding.CheckboxItemBinding
import com.xwray.groupie.databinding.BindableItem
import app.productlist.ProductAggregations2
import com.dorritor.my.catalogue.R
import androidx.databinding.ObservableBoolean
import search.suggest.FilterViewModel2

class FilterFlagItem(
    val filterViewModel: FilterViewModel2,
    val item: ProductAggregations2.Flag,
    val isChecked: ObservableBoolean
) : BindableItem<CheckboxItemBinding>() {

    /** The filter screen's view model, as the cell's click handler names it. */
    val viewModel: FilterViewModel2 get() = filterViewModel

    /** The flag this cell shows. */
    val flag: ProductAggregations2.Flag get() = item

    override fun getLayout(): Int {
        return R.layout.cell_filter_flag_checkbox
    }

    /**
     * Any item that is not a FilterFlagItem is never the same, so this returns false for it.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        (other as? FilterFlagItem)?.also {
            return item.flagCode == it.item.flagCode
        }
        return false
    }

    /**
     * This compares the whole flag with ==, so any change in the flag's fields makes Groupie
     * rebind the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        (other as? FilterFlagItem)?.also {
            return item == it.item
        }
        return false
    }

    override fun bind(viewBinding: CheckboxItemBinding, position: Int) {

        viewBinding.run {
            mode = item

            listener = isChecked

            // The checkbox is toggled before onFlagToggled runs, so the box's new state is already
            // shown when the view model hears of the flag.
            root.setOnClickListener {
                checkBox.toggle()
                viewModel.onFlagToggled(flag)
            }
        }

        // This applies the bound values now instead of on the next frame, so a reused row never
        // briefly shows the previous flag.
        viewBinding.executePendingBindings()
    }
}
