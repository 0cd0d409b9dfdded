package app.productlist2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Swallows every touch, so the pager it is set on cannot be swiped. */
class BlockingTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
