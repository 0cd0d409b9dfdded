/*
 * Runs action on every click; the value of type never changes the outcome.
 */
package app.binding2

import android.view.View

class ClickActionListener(val type: Int, val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}
