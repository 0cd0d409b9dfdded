/*
 * Lets a pager parent take a drag only once the wrapped child can no longer scroll that way.
 * ACTION_DOWN records the press and stops ancestors from intercepting, and each later ACTION_MOVE
 * past the touch slop decides again from how far the finger has moved since that press.
 */
package com.dorritor.ja.catalogue.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Wraps a scrolling child inside a ViewPager2 page: while a horizontal drag can still scroll the
 * child, the parents are asked not to take the touch.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Only the first child is checked; with no child the events pass through unchanged.
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    // While the movement stays within the slop on both axes, the earlier decision
                    // holds.
                    if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                        val horizontal = dx.absoluteValue > dy.absoluteValue
                        // A leftward drag (dx < 0) scrolls content toward its end, so direction 1
                        // is checked; e.g. dx = -30, dy = 5 with the child already at its end lets
                        // the parent take the swipe.
                        val canScroll = horizontal && child.canScrollHorizontally(if (dx < 0) 1 else -1)
                        parent.requestDisallowInterceptTouchEvent(canScroll)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
