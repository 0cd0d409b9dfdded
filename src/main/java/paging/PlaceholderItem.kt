package paging

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A cell that only shows [layoutRes], as a list's footer. It spans [columnCount] columns, at most
 * the whole row.
 */
class PlaceholderItem(
        val layoutRes: Int,
        val columnCount: Int
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = layoutRes

    override fun getSpanSize(spanCount: Int, position: Int): Int = minOf(columnCount, spanCount)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }
}
