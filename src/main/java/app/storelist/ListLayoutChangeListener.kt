/*
 * One-shot layout listener that stretches a list cell to fill the screen space below it. EmptyCell
 * registers it when the cell has no finished layout yet at bind time.
 */
package app.storelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearTextBinding
import app.binding2.LocaleUtils

class ListLayoutChangeListener(val binding: LinearTextBinding) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first so the measure and layout calls below do not fire this listener again.
        view.removeOnLayoutChangeListener(this)
        // Space on screen below the cell, for example 2000 display height minus 300 list top minus
        // 100 cell top gives 1600.
        val d = (LocaleUtils.getDisplayHeight(view.context) - (view.parent as RecyclerView).top) - view.top
        // Fall back to the list height when the remaining space is too small for the content
        val height = if (d <= binding.content.height) (view.parent as RecyclerView).height - view.top else d
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as RecyclerView).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(view.left, view.top, view.right, view.top + height)
    }
}
