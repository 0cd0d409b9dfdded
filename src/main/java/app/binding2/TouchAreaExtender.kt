/*
 * Adds extraPadding on every side of the view's hit rectangle, which is in parent coordinates, and
 * installs the result as the parent's touch delegate. For example, 0,0,40,40 with 10 becomes
 * -10,-10,50,50.
 */
package app.binding2

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Extend the touchable area of child views to parent views
 */
internal class TouchAreaExtender(private val view: View, private val extraPadding: Int) : Runnable {
    override fun run() {
        val bounds = Rect()
        // The hit rectangle is only meaningful after layout. A parent keeps one delegate, so a
        // later extender on a sibling replaces this one.
        view.getHitRect(bounds)
        bounds.top -= extraPadding
        bounds.bottom += extraPadding
        bounds.left -= extraPadding
        bounds.right += extraPadding

        (view.parent as View).touchDelegate = TouchDelegate(bounds, view)
    }
}
