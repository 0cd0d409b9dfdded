package app.ui.views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewTask(private val view: View, private val action: Int) : Runnable {
	override fun run() {
		// 0 shows the soft keyboard for the view, any other value hides the view
		when (action) {
			// Flag 0 requests the keyboard with no extra hint; the view normally needs focus for
			// it to appear.
			0 -> (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
			else -> view.visibility = View.GONE
		}
	}
}
