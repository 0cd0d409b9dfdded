/*
 * Provides a Groupie row that only inflates a fixed border layout and binds nothing.
 */
package app.catalogue.cells

import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder
import com.dorritor.my.catalogue.R

class BorderCellItem : Item<GroupieViewHolder>() {
    override fun getLayout(): Int {
        return R.layout.cell_store_detail_border
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Static border; nothing to bind.
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Any border item matches any other, so diffing reuses it.
        return other is BorderCellItem
    }
}
