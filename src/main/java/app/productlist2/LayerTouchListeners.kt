package app.productlist2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.config.SharedHolder
import kotlin.jvm.internal.Ref

/*
 * Touches on the dimmed category and filter layers of the product list. Each records where a touch
 * went down (in the coordinates both layers share); a touch that comes up where it went down is a
 * tap beside the layer's content, which closes the layer.
 */

private fun isTap(event: MotionEvent, touchX: Ref.FloatRef, touchY: Ref.FloatRef, view: View): Boolean {
    val slop = ViewConfiguration.get(view.context).scaledTouchSlop
    return Math.abs(event.x - touchX.element) < slop && Math.abs(event.y - touchY.element) < slop
}

class CategoryLayerTouchListener(
    private val touchX: Ref.FloatRef,
    private val touchY: Ref.FloatRef,
    private val fragment: ProductListFragment
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX.element = event.x
                touchY.element = event.y
            }
            MotionEvent.ACTION_UP -> if (isTap(event, touchX, touchY, view)) {
                fragment.productListViewModel.dismissEvents.onNext(SharedHolder)
            }
        }
        return true
    }
}

class FilterLayerTouchListener(
    private val touchX: Ref.FloatRef,
    private val touchY: Ref.FloatRef,
    private val fragment: ProductListFragment
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX.element = event.x
                touchY.element = event.y
            }
            MotionEvent.ACTION_UP -> if (isTap(event, touchX, touchY, view)) {
                fragment.productListViewModel.closeEvents.onNext(SharedHolder)
            }
        }
        return true
    }
}
