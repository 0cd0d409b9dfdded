package app.touch

import android.view.MotionEvent
import android.view.View
import app.productsearch.filter.TaxonomyFilterItem

/**
 * Touch listener shared by a [SwipeTracker] (type 0) and a [TaxonomyFilterItem] (any other type).
 */
public class ViewTouchHandler(
    @JvmField public val target: Any,
    @JvmField public val type: Int,
) : View.OnTouchListener {
    /**
     * Returns false in both branches, so the view still gets the event for its own handling.
     */
    public override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                val tracker = target as SwipeTracker
                if (event.action == MotionEvent.ACTION_UP) {
                    val elapsed = System.currentTimeMillis() - tracker.lastTapTime
                    // A tap outside 300 ms of the previous one does not continue it.
                    if (elapsed !in 0L..300L) {
                        tracker.recentTap = false
                    }
                    tracker.handleTap()
                    // Set only after handleTap, so handleTap sees the state from earlier taps.
                    // Example: a tap 200 ms after the last one sees true, and one 400 ms later
                    // sees false.
                    tracker.recentTap = true
                    tracker.lastTapTime = System.currentTimeMillis()
                }
                return false
            }
            else -> {
                val item = target as TaxonomyFilterItem
                item.touched = true
                return false
            }
        }
    }
}
