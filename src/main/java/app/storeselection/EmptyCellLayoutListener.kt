/*
 * Stretches the empty-list cell so it fills the list height left below it, once the cell has real
 * bounds. The listener runs a single time and then sizes the view from the app height, or from the
 * parent list's height when too little is left.
 */
package app.storeselection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CellStoreEmptyBinding
import app.binding2.getAppHeight

class EmptyCellLayoutListener(
    val binding: CellStoreEmptyBinding
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first because the measure and layout below change the view's bounds again, which
        // would otherwise call this listener once more.
        v.removeOnLayoutChangeListener(this)
        val availableHeight = with(v) {
            val parent = parent as RecyclerView
            val remainingHeight = context.getAppHeight() - parent.top - top
            // Example: app height 2000, list top 300 and cell top 1600 leave 100; against a
            // 120-high title the cell instead fills the list from its own top down.
            if (remainingHeight <= binding.titleText.height) {
                parent.height - top
            } else {
                remainingHeight
            }
        }
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec((v.parent as RecyclerView).width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY)
        v.measure(widthSpec, heightSpec)
        // Laid out at the height it is measured, as in StoreEmptyItem.
        v.layout(v.left, v.top, v.right, v.top + availableHeight)
    }
}
