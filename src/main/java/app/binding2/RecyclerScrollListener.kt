/*
 * On each scroll, passes the callback's position and the vertical delta dy to its listener, and
 * drops dx.
 */
package app.binding2

import androidx.recyclerview.widget.RecyclerView
import app.listener.ScrollCallback

class RecyclerScrollListener(
    val scrollCallback: ScrollCallback
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollCallback.run { listener.onScroll(position, dy) }
    }
}
