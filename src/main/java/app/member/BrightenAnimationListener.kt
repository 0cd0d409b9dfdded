/*
 * Restores the fragment's saved screen brightness when a brightening animation ends, then resets
 * the title to the brighten prompt and clears the brightening flag; the other callbacks do
 * nothing.
 */
package app.member

import android.animation.Animator
import com.dorritor.my.catalogue.R

class BrightenAnimationListener(
    private val fragment: MembershipFragment
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        fragment.setScreenBrightness(fragment.savedBrightness)
        fragment.viewModel.titleResId.set(R.string.text_brighten_display)
        fragment.viewModel.isBrightening.set(false)
    }

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) = Unit
}
