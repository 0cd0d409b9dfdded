/*
 * UI helpers for activities, fragments and sizes, ending with an error snackbar driven by
 * ErrorData. The snackbar helper takes its message from errorMessageRes, then picks either a
 * custom label and action or a plain OK button that dismisses, depending on the ErrorData flags.
 */
package app.error2

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.login2.ScreenFragment
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import com.google.android.material.snackbar.Snackbar

fun BaseActivity.addFragment(containerId: Int, fragment: ScreenFragment) {
    val fragmentManager = supportFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()

    fragmentTransaction.apply {
        add(containerId, fragment)
    }
    // The add is scheduled rather than run at once, is not put on the back stack, and commit()
    // throws if the activity state is already saved.
    fragmentTransaction.commit()
}

/**
 * Uses the system density rather than the app's; for example, 16 dp at density 2.0 gives 32.0 px,
 * and the result is not rounded.
 */
fun Number.dpToPx(): Float = (toFloat() * Resources.getSystem().displayMetrics.density)

fun Context.getScreenWidth(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Fragment.showErrorSnackbar(errorData: ErrorData, view: View?) {

    // Nothing is shown when errorMessageRes is null, or when view is null, because let then
    // returns null and show() is skipped.
    errorData.errorMessageRes?.also { res ->
        view?.let {
            // The snackbar stays until it is dismissed, and its action label keeps its own casing
            // instead of all caps.
            Snackbar.make(it, getString(res), Snackbar.LENGTH_INDEFINITE).apply {

                (this.view.findViewById<View>(R.id.snackbar_action) as TextView).isAllCaps =
                    false
                val resId = errorData.buttonTextRes
                when {
                    // A custom label and action need both hasResolution and buttonTextRes; for
                    // example, hasResolution true with a null label falls back to the OK button.
                    errorData.hasResolution && resId != null -> this.setAction(resId) {
                        errorData.resolution?.invoke()
                    }
                    else -> this.setAction(com.dorritor.my.catalogue.R.string.text_ok) {
                        this.dismiss()
                    }
                }
            }
        }?.show()
    }
}

/**
 * The call form of [showErrorSnackbar] (fragment first).
 */
@JvmName("showErrorSnackbarOf")
fun showErrorSnackbar(fragment: Fragment, errorData: ErrorData, view: View?) = fragment.showErrorSnackbar(errorData, view)
