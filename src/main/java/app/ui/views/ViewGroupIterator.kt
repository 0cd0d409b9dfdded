/*
 * Walks a ViewGroup's children in order and allows removal while iterating.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val group: ViewGroup) : MutableIterator<View> {
	private var index = 0
	override fun hasNext() = index < group.childCount
	override fun next() = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
	/**
	 * Steps back so the child that shifts into this slot isn't skipped.
	 */
	override fun remove() = group.removeViewAt(--index)
}
