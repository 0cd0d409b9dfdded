package app.binding2

import android.view.View

/**
 * Makes view invisible while it keeps its place in the layout.
 */
fun setInvisible(view: View) = view.setInvisible()
