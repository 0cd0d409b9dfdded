/*
 * When the popup is dismissed, stops and clears any animation on balloon.binding.b, then calls
 * balloon.j().
 */
package balloon

import android.view.animation.Animation
import android.widget.PopupWindow

class BalloonDismissListener(version: Balloon) : PopupWindow.OnDismissListener {
    private val balloon: Balloon = version
    override fun onDismiss() {
        val show = balloon.binding.b
        val animation: Animation? = show.animation
        // cancel and reset run only when an animation is attached; clearAnimation runs in either
        // case.
        if (animation != null) {
            animation.cancel()
            animation.reset()
        }
        show.clearAnimation()
        balloon.j()
    }
}
