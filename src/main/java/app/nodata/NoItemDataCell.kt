/*
 * A row that shows the no-data layout and binds no values; any NoItemDataCell matches any other in
 * both identity and content, so swapping one for another changes nothing in the diff.
 */
package app.nodata

import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.binding.EmptyBinding
import androidx.databinding.ViewDataBinding
import com.dorritor.my.catalogue.R

class NoItemDataCell : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_no_item_data

    override fun isSameAs(other: Item<*>): Boolean {
        return hasSameContentAs(other)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) && other is NoItemDataCell
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // The layout must inflate to EmptyBinding, or this cast throws; nothing is set on the
        // binding.
        val binding = viewBinding as EmptyBinding
    }
}
