/*
 * Draws a horizontal divider along the bottom of each attached child of a RecyclerView, inset by
 * s_spacing on both sides of the child's decorated bounds. It also draws one along the top of the
 * first two attached children. The drawable is loaded once per decoration, and nothing is drawn if
 * it is null. No item offsets are given, so no space is reserved and the lines sit over each
 * child's edge pixels.
 */
package app.favorite3

import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R

class ItemDividerDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    private val divider = androidx.core.content.ContextCompat.getDrawable(recyclerView.context, R.drawable.divider)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let { divider ->
            val margin =
                parent.context.resources.getDimensionPixelSize(R.dimen.s_spacing)
            val childCount = parent.childCount
            val bounds = Rect()

            val height = divider.intrinsicHeight

            // The index counts attached child views, not adapter positions.
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                parent.getDecoratedBoundsWithMargins(child, bounds)
                val gridLeft = bounds.left + margin
                val gridRight = bounds.right - margin
                var gridBottom = child.bottom
                // With child.bottom at 200 and an intrinsic height of 2, the divider covers 198 to
                // 200, inside the child's bottom edge.
                divider.setBounds(gridLeft, gridBottom - height, gridRight, gridBottom)
                divider.draw(c)
                // The first two children also get a divider along their top edge.
                if (i <= 1) {
                    gridBottom = child.top
                    // Here the line runs downward from child.top, so it also falls inside the
                    // child.
                    divider.setBounds(gridLeft, gridBottom, gridRight, gridBottom + height)
                    divider.draw(c)
                }
            }
        }
    }

}
