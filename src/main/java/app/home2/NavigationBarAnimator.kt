/*
 * Slides a navigation bar down by its own height to hide it and back to 0 to show it, over 150 ms;
 * hidden stops repeated calls.
 */
package app.home2

import android.widget.LinearLayout

class NavigationBarAnimator(val navigationView: LinearLayout) {
    var animationsDisabled: Boolean = false
    var hidden: Boolean = false

    fun hide() {
        if (hidden) {
            return
        }
        if (animationsDisabled) {
            navigationView.translationY = navigationView.height.toFloat()
            hidden = true
        } else {
            // hidden is set before the animation starts, so a second hide during it returns early.
            hidden = true
            navigationView.animate()
                .translationY(navigationView.height.toFloat())
                .setDuration(150)
        }
    }

    fun show() {
        if (animationsDisabled || !hidden) {
            return
        }
        hidden = false
        navigationView.animate()
            .translationY(0f)
            .setDuration(150)
    }
}
