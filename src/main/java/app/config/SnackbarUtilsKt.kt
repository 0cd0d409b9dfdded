package app.config

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding2.dpToPxValue
import com.google.android.material.snackbar.Snackbar

/**
 * Adds a fixed offset plus [duplicateNavFactor] to the snackbar's bottom margin.
 * The offset depends on the type of the snackbar view's layout params.
 *
 * @param duplicateNavFactor Extra bottom margin in pixels, added on top of the fixed offset.
 */
fun applySnackbarMargin(snackbar: Snackbar, duplicateNavFactor: Int) {
    val view = snackbar.view
    // Reassigning layoutParams applies the new margin; with any other params type they are kept
    // unchanged and no offset is added.
    view.layoutParams = when (val lp = view.layoutParams) {
        is CoordinatorLayout.LayoutParams -> lp.apply {
          // Adds to the current margin, so calling twice adds the offset twice. This branch uses
          // 88 dp; the other two use 108 dp.
          val bottomMargin = bottomMargin + 88.0.dpToPxValue().toInt() + duplicateNavFactor
          // Left, top and right margins are passed back unchanged.
          setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }
        is FrameLayout.LayoutParams -> lp.apply {
          val bottomMargin = bottomMargin + 108.0.dpToPxValue().toInt() + duplicateNavFactor
          setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }
        is ConstraintLayout.LayoutParams -> lp.apply {
          val bottomMargin = bottomMargin + 108.0.dpToPxValue().toInt() + duplicateNavFactor
          setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }
        else -> lp as ViewGroup.LayoutParams
    }
}
