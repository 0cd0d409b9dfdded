/*
 * Turns the end of an animation into cleanup for a ForceUpdateFragment: screen brightness is
 * restored and the view model's loading flag is cleared, while start, repeat and cancel do
 * nothing.
 */
package animation

import android.animation.Animator
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateFragment

class ForceUpdateAnimatorListener(private val view: ForceUpdateFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        view.restoreScreenBrightness()
        view.devicesViewModel.loading.set(false)

    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {

    }
}
