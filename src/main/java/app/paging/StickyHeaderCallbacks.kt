/*
 * Callbacks a sticky header needs: which positions stick, where a position's header is, how to
 * build its view, and its type.
 */
package app.paging

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface StickyHeaderCallbacks {
    fun isStickyPosition(position: Int): Boolean
    fun findHeaderPosition(position: Int): Int?
    fun createHeaderView(parent: RecyclerView): View?
    fun getHeaderType(position: Int): Int?
}
