/*
 * Draws dividers beside even-position items and keeps a floating sticky header in step with a
 * RecyclerView's scroll. On each draw pass it finds the header owning the first visible child;
 * with none, it empties the header container. Otherwise it inflates and measures that header's
 * layout to learn its height, then finds the child that the header's bottom edge touches. If that
 * child is a sticky position, the floating header is removed; otherwise a header view is created
 * once and kept. Callers must keep itemCount current for divider placement.
 */
package app.productlist2

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.StickyHeaderView
import com.dorritor.my.catalogue.R

class StickyHeaderDecoration(recyclerView: RecyclerView, private val stickyHeader: StickyHeaderView?) : RecyclerView.ItemDecoration() {
    private val divider = recyclerView.resources.getDrawable(R.drawable.divider_light)
    private val drawDividers = true
    var itemCount = 0

    /** The sticky header this decoration shows and hides. */
    val stickyHeaderHelper: StickyHeaderView?
        get() = stickyHeader


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawDividers) {
            val count = parent.childCount
            val r = Rect()
            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                // Odd positions are skipped, so only positions 0, 2, 4 and so on get a divider.
                if (position % 2 != 0) continue
                // The last position gets no divider; with itemCount left at 0, position < -1 never
                // holds and no dividers draw.
                if (position < itemCount - 1) {
                    val lp = child.layoutParams as RecyclerView.LayoutParams

                    // Decorated bounds give the full height of the item's slot, including
                    // decorations and margins, for the divider's top and bottom.
                    parent.layoutManager?.getDecoratedBoundsWithMargins(child, r)
                    val top = r.top
                    val bottom = r.bottom
                    // The divider starts at the child's right margin edge and spans the drawable's
                    // intrinsic width.
                    val left = child.right + lp.rightMargin
                    val right = left + divider.intrinsicWidth

                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }

        // sticky header
        stickyHeader?.also { header ->
            val manager = header.recyclerView
            // Without a bound top child there is nothing to anchor the header to, so the pass ends
            // here.
            val topChild = manager.getChildAt(0) ?: return
            val topChildPosition = manager.getChildAdapterPosition(topChild)
            if (topChildPosition == RecyclerView.NO_POSITION) return
            // A null lookup becomes -1, so "no header" and "not found" share the clear-and-return
            // path below.
            val headerPosition = header.headerHandler.findHeaderPosition(topChildPosition) ?: -1
            if (headerPosition < 0) {
                if (header.headerView != null) {
                    header.container?.removeAllViews()
                    header.headerView = null
                }
                return
            }

            // The header layout is inflated on every pass only to measure it: width is exact to
            // the list minus horizontal padding, height is left unspecified.
            val checkView = header.headerHandler.getHeaderType(headerPosition)?.let {
                val view = LayoutInflater.from(manager.context).inflate(it, manager, false)
                manager.also {
                    view.measure(
                            ViewGroup.getChildMeasureSpec(
                                    View.MeasureSpec.makeMeasureSpec(
                                            manager.width,
                                            View.MeasureSpec.EXACTLY
                                    ),
                                    manager.paddingLeft + manager.paddingRight,
                                    view.layoutParams.width
                            ),
                            ViewGroup.getChildMeasureSpec(
                                    View.MeasureSpec.makeMeasureSpec(
                                            manager.height,
                                            View.MeasureSpec.UNSPECIFIED
                                    ),
                                    manager.paddingTop + manager.paddingBottom,
                                    view.layoutParams.height
                            )
                    )
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                }
                // Because the view is laid out at top 0, its bottom equals its height; for
                // example, a 48 px header checks the child spanning y = 48.
                val checkPoint: Int = view.bottom
                var childInContact: View? = null
                // Takes the first child whose top is at or above checkPoint and whose bottom is
                // below it, which is the child under the header's bottom edge.
                for (i in 0 until manager.getChildCount()) {
                    val child: View = manager.getChildAt(i)
                    if (child.getBottom() > checkPoint) {
                        if (child.getTop() <= checkPoint) {
                            childInContact = child
                            break
                        }
                    }
                }
                return@let childInContact
            }

            // When no child touches the header's edge, the current header state is left unchanged.
            checkView?.let {

                val checkPosition = manager.getChildAdapterPosition(it)
                // A sticky position reaching the header's edge removes the floating copy, so the
                // item in the list shows instead.
                if (header.headerHandler.isStickyPosition(checkPosition)) {
                    header.container?.removeAllViews()
                    header.headerView = null
                } else {
                    // Created only once; later passes keep the existing view and do not rebind it
                    // for a new header position.
                    if (header.headerView == null) {
                        val headerView = header.headerHandler.createHeaderView(manager)
                        header.container?.addView(headerView)
                        header.headerView = headerView
                    }
                }
            }
        }
    }
}
