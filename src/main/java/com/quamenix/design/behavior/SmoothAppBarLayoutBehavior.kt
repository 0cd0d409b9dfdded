/*
 * After the standard AppBarLayout nested-scroll handling, ends a non-touch nested scroll on the
 * scrolling view once the app bar sits at an edge. The edges are fully expanded (offset 0) while
 * dy is negative, and fully collapsed (offset -totalScrollRange) while dy is positive. Both
 * nested-scroll callbacks call super first and then run the same check, dispatchEdgeScroll, on
 * their dy.
 */
package com.quamenix.design.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import androidx.core.view.NestedScrollingChild2

class SmoothAppBarLayoutBehavior(context: Context, attrs: AttributeSet?) :
    AppBarLayout.Behavior(context, attrs) {

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Runs after super, so topAndBottomOffset already includes whatever the app bar moved for
        // this dy.
        dispatchEdgeScroll(dy, child, target, type)
    }

    fun dispatchEdgeScroll(dy: Int, child: AppBarLayout, target: View, type: Int) {
        // Only non-touch (fling) scrolls are stopped once the app bar reaches an edge
        if (type == 1) {
            val offset = topAndBottomOffset
            // With totalScrollRange 200, offset -200 and dy 12 count as the collapsed edge; offset
            // -150 matches neither side and nothing is stopped.
            if ((dy < 0 && offset == 0) || (dy > 0 && offset == -child.totalScrollRange)) {
                if (target is NestedScrollingChild2) {
                    target.stopNestedScroll(1)
                }
            }
        }
    }

    /**
     * Shares the same edge check with onNestedPreScroll, for the unconsumed vertical scroll.
     */
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dy: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dy, type, consumed)
        dispatchEdgeScroll(dy, child, target, type)
    }
}
