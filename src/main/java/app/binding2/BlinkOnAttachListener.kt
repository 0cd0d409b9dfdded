/*
 * Makes an attached view blink: its alpha fades between 0.4 and 1.0 and back each second,
 * endlessly, and stops when the view detaches.
 */
package app.binding2

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.doOnPreDraw

class BlinkOnAttachListener : View.OnAttachStateChangeListener {
    val blinkAnimation = AlphaAnimation(0.4f, 1.0f)
    override fun onViewAttachedToWindow(v: View) {
        // The animation is set up and started only just before the next draw, after layout has
        // run.
        v.doOnPreDraw {
            blinkAnimation.duration = 1000
            blinkAnimation.repeatMode = Animation.REVERSE
            blinkAnimation.repeatCount = Animation.INFINITE
            blinkAnimation.interpolator = AccelerateDecelerateInterpolator()
            v.startAnimation(blinkAnimation)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        blinkAnimation.cancel()
    }
}
