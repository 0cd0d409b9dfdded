package app.config

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding2.setInvisible

// Provides static functions to assist with view layout.
object ViewLayoutUtils {
  fun applyAspectRatio(view: ViewGroup, ratio: String) {
    // Throws ClassCastException unless the parent is a ConstraintLayout. The view also needs an
    // id.
    val constraintLayout: ConstraintLayout =
      view.parent as ConstraintLayout
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)
    // Set the ratio on the view's constraint.
    constraintSet.getConstraint(view.id).layout.dimensionRatio = ratio
    constraintLayout.setConstraintSet(constraintSet)
  }

  // Cross-fades from disappearedView to appearedView, unless appearedView is already
  // shown and disappearedView is not.
  fun crossFadeViews(disappearedView: View, appearedView: View) {
    // This returns early only when the switch is already complete.
    if (disappearedView.visibility != View.VISIBLE && appearedView.visibility == View.VISIBLE)
      return // If the switch has already happened, do nothing.
    disappearedView.setInvisible()
    // Otherwise the fade always restarts from alpha 0 and lasts 1000 ms.
    appearedView.alpha = 0f
    appearedView.visibility = View.VISIBLE
    appearedView.animate().alpha(1f).setDuration(1000L)
  }
}
