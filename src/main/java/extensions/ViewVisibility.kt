package extensions

import android.view.View

/** Takes [view] out of the layout (GONE). */
fun hide(view: View) {
    view.visibility = View.GONE
}

/** Shows [view] (VISIBLE). */
fun show(view: View) {
    view.visibility = View.VISIBLE
}
