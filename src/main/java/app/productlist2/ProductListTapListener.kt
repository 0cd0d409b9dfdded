/*
 * Treats a down/up pair on a view as a tap when the finger moved less than 100 px along each axis,
 * and then emits on the fragment's tap events. The down position is kept in FloatRefs, which the
 * caller can share with other listeners.
 */
package app.productlist2

import android.view.MotionEvent
import android.view.View
import app.config.SharedHolder
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ProductListTapListener(
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val owner: ProductListFragment
) : View.OnTouchListener {

    companion object {
        // Largest movement in pixels between down and up that still counts as a tap
        const val TOUCH_SLOP = 100
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only down and up are consumed. Returning true on down keeps the up event coming to this
        // listener, and move or cancel events return false.
        var handled = false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = event.x
                downY.element = event.y
                handled = true
            }

            MotionEvent.ACTION_UP -> {
                val upX = event.x
                val upY = event.y
                val deltaX = (downX.element) - upX
                val deltaY = (downY.element) - upY

                // The limit is strict and per axis. For example, a down at (10,10) and an up at
                // (80,150) moved 140 px vertically, so it is not a tap.
                if (abs(deltaX) < TOUCH_SLOP && abs(deltaY) < TOUCH_SLOP) {
                    owner.productListViewModel.tapEvents.onNext(SharedHolder)
                }
                handled = true
            }
        }

        return handled
    }


}
