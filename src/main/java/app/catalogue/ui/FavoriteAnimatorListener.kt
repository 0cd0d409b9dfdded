/*
 * Runs a callback and then marks the button as favorite when its animation ends; the other
 * animator events are ignored.
 */
package app.catalogue.ui

import android.animation.Animator
import com.dorritor.ja.catalogue.view.widget.FavoriteButton

class FavoriteAnimatorListener(
        private val button: FavoriteButton,
        private val callback: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Detached first so later animations on this button won't call back here.
        button.animate().setListener(null)
        callback()
        button.setFavorite(true)
    }

    override fun onAnimationCancel(animation: Animator) {
    }
}
