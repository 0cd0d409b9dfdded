package com.quamenix.design.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.ui.views.e0
import app.ui.views.o_2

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
        // Runs after the superclass pre-scroll so the edge check sees the state that pre-scroll
        // left behind.
        dispatchEdgeScroll(dy, child, target, type)
    }

    fun dispatchEdgeScroll(dy: Int, child: AppBarLayout, target: View, type: Int) {
        // Only non-touch (fling) scrolls are stopped once the app bar reaches an edge
        if (type == 1) {
            val offset = x()
            // Edge test: dy < 0 at offset 0, or dy > 0 at -totalScrollRange, for example -200 for
            // a 200px range.
            if ((dy < 0 && offset == 0) || (dy > 0 && offset == -child.totalScrollRange)) {
                // Loads the view helper's animator map before stopping the scroll
                e0.a
                if (target is o_2) {
                    target.a(1)
                }
            }
        }
    }

    /**
     * Shares the same edge check with onNestedPreScroll.
     */
    override fun p(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dy: Int,
        type: Int
    ) {
        dispatchEdgeScroll(dy, child, target, type)
    }
}
