/*
 * Shows one size option as a checkable list cell. bind gives the binding the size as checkItem and
 * the filter view model as selectionState. A tap stores this size in the view model's
 * sizeSelector, which every size cell bound to the same view model shares.
 */
package app.daldatix

import android.view.View
import com.dorritor.my.catalogue.R
import app.binding.CheckBoxBinding5
import app.model.selection.StoreFilterViewModel2
import app.product6.ProductSize2

class DaldaTixSizeItem(val item: ProductSize2,
                        val daldaTixViewModel: StoreFilterViewModel2) : com.xwray.groupie.databinding.BindableItem<CheckBoxBinding5>() {
    override fun getLayout(): Int {
        return R.layout.cell_store_change_sku_size
    }

    /**
     * The cells are the same item when the sizes are equal, and they have the same content when
     * the codes match.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is DaldaTixSizeItem && item == other.item
    }

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is DaldaTixSizeItem && item.code == other.item.code
    }

    override fun bind(b: CheckBoxBinding5, position: Int) {
        with(b) {
            checkItem = this@DaldaTixSizeItem.item
            selectionState = daldaTixViewModel

            val clickListener = View.OnClickListener {
                daldaTixViewModel.sizeSelector.set(this@DaldaTixSizeItem.item)
            }
            root.setOnClickListener(clickListener)

            b.executePendingBindings()
        }
    }

    companion object {
        const val viewType = 0
    }
}
