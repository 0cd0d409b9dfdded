package app.binding2

import android.view.View

/**
 * Makes view invisible while it keeps its place in the layout.
 */
fun setInvisible(view: View) = view.setInvisible()

/**
 * Takes view out of the layout (gone).
 */
fun hide(view: View) = view.hide()

/**
 * Makes view visible.
 */
fun show(view: View) = view.show()
