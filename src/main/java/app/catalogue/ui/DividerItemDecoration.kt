/*
 * Draws a divider drawable beneath each attached RecyclerView row except the last, inset from both
 * sides by the list's padding plus a fixed margin resource. The drawable is loaded once at
 * construction; if it is missing, nothing is drawn.
 */
package app.catalogue.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R

class DividerItemDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? =
            ContextCompat.getDrawable(recyclerView.context, R.drawable.divider)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.also { div ->
            val margin: Int =
                    parent.context.resources.getDimensionPixelSize(R.dimen.ex_l_spacing)
            val left: Int =
                    parent.paddingLeft + margin
            val right: Int =
                    parent.width - parent.paddingRight - margin

            // No divider below the last child
            for (i in 0 until parent.childCount - 1) {
                val child: View = parent.getChildAt(i)
                val params: RecyclerView.LayoutParams =
                        child.layoutParams as RecyclerView.LayoutParams
                // Example: a child ending at 200 px with an 8 px bottom margin and a 2 px-high
                // drawable gets a divider from 208 to 210.
                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + div.intrinsicHeight

                div.setBounds(left, top, right, bottom)
                div.draw(canvas)
            }
        }
    }
}
