/*
 * Stops the RecyclerView's parent from intercepting touch gestures while the host banner holds
 * more than one entry; it never consumes events itself.
 */
package app.productlist2

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class DisallowInterceptTouchListener(
    private val host: ProductListSection.CategoryBannerItem,
) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (host.item.data.size > 1) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
