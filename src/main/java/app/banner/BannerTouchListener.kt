/*
 * Keeps ancestor views from intercepting the carousel's touches, which lets horizontal swipes
 * reach it.
 */
package app.banner

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class BannerTouchListener(private val controller: BannerController) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (controller.item.data.size > 1) {
            // A single banner has nothing to swipe to, so parents may still take its gestures.
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
