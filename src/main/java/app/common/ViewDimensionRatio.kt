package app.common

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Sets the dimension ratio ("h,3:1" and the like) of a view that sits in a ConstraintLayout; a view
 * with other layout params is left as it is.
 */
fun View.setViewDimensionRatio(ratio: String) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.dimensionRatio = ratio
    layoutParams = params
}
