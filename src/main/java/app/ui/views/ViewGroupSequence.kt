/*
 * Exposes a LinearLayout's children as a Sequence, with each iterator starting fresh.
 */
package app.ui.views

import android.view.View
import android.widget.LinearLayout

class ViewGroupSequence(private val group: LinearLayout) : Sequence<View> {
	override fun iterator() = ViewGroupIterator(group)
}
