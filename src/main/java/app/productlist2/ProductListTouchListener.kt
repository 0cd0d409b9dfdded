/*
 * Uses the same per-axis tap test as ProductListTapListener. A tap instead resets the list view
 * model's state and signals the parent's loading subject, so without a parent only the reset
 * happens.
 */
package app.productlist2

import android.view.MotionEvent
import android.view.View
import app.config.SharedHolder
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ProductListTouchListener(
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val owner: ProductListFragment
) : View.OnTouchListener {

    companion object {
        // Largest movement in pixels between down and up that still counts as a tap
        const val TOUCH_SLOP = 100
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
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

                // A movement of exactly 100 px on either axis is not a tap. For example, a down at
                // (0,0) and an up at (100,0) is ignored.
                if (abs(deltaX) < TOUCH_SLOP && abs(deltaY) < TOUCH_SLOP) {
                    owner.productListViewModel.resetState()

                    owner.parentViewModel?.loadingSubject?.onNext(SharedHolder)
                }
                handled = true
            }
        }

        return handled
    }


}
