package app.catalogue.cells

import adapter.AdapterItem
import adapter.ViewHolder
import com.dorritor.my.catalogue.R

class BorderCellItem : AdapterItem<ViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.cell_store_detail_border
    }

    override fun bind(viewHolder: ViewHolder) {
        // Static border; nothing to bind.
    }

    /**
     * Borders carry no data, so any two count as the same item.
     */
    override fun isSameItem(other: AdapterItem<*>): Boolean {
        return other is BorderCellItem
    }
}
