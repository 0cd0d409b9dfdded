package listeners

import android.animation.Animator
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeFragment

/**
 * Ends the maintenance screen's full-brightness countdown: the saved brightness comes back and
 * the loading state ends. Animator.cancel() also calls onAnimationEnd.
 */
class BrightnessResetListener(private val fragment: MaintenanceModeFragment) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        fragment.restoreScreenBrightness()
        fragment.viewModel.loading.set(false)
    }

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) = Unit
}
