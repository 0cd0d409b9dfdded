package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import app.catalogue.ui.FlingCallback

/**
 * A layout whose child can be dragged down and flung away, as the full-screen image closes.
 * FlingCallback decides the drag; this layout feeds it touches and keeps the child's start place.
 */
class VerticalFlingLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var dragEnabled: Boolean = true

    var initialTop: Int? = null

    var initialLeft: Int? = null

    /**
     * How far the child is dragged, from 0 at its start to 1 at half the layout height; null
     * while nothing is dragged.
     */
    var dragProgress: Float? = null

    /**
     * Told the child's top, left and drag progress while it moves.
     */
    var positionChangeListener: ((Int, Int, Float) -> Unit)? = null

    /**
     * Told when the child is flung out.
     */
    var onFlingListener: (() -> Unit)? = null

    var dragHelper: ViewDragHelper? = ViewDragHelper.create(this, 1f, FlingCallback(this))

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The start place is taken once, from the first layout of the child.
        if (initialTop == null && childCount > 0) {
            initialTop = getChildAt(0).top
            initialLeft = getChildAt(0).left
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper?.shouldInterceptTouchEvent(ev) ?: super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val helper = dragHelper ?: return super.onTouchEvent(event)
        helper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }
}
