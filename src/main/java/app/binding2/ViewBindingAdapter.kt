package app.binding2

import android.view.View

/** The binding adapter the filter bar's title (FilterListBinding) is bound through. */
object ViewBindingAdapter {
    /** Sets the view's activated state. */
    @JvmStatic
    fun setActivated(view: View, activated: Boolean) {
        view.isActivated = activated
    }
}
