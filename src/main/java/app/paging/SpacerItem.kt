package app.paging

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class SpacerItem(
        val spanCount: Int,
        val spanSize: Int
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int {
        return spanCount
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Integer division: spanSize 2 takes half of the columns; a spanSize of 0 throws.
        return spanCount / spanSize
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }
}
