package app.binding2

import android.app.Activity

/** Hides the soft keyboard of a screen, for callers that hold an activity. */
object KeyboardHelper {
    /** Hides the soft keyboard of [activity] (see [Activity.hideKeyboard]). */
    fun hide(activity: Activity) = activity.hideKeyboard()
}
