/*
 * Forwards only the end of the brightness animation to the dialog, which restores the screen
 * brightness; start, repeat and cancel do nothing.
 */
package coupon2

import android.animation.Animator

internal class BrightnessAnimatorListener(private val dialog: CouponBarcodeDialog) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        dialog.resetBrightnessState()
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
