/*
 * Draws a row of page-indicator dots beneath a RecyclerView's items and highlights the dot for the
 * first visible item. getItemOffsets reserves bottomMargin under every item, and onDraw centers
 * the dots horizontally and vertically in that space. onDraw paints every dot in the unselected
 * color, then overlays the active dot in the selected color. Both callbacks store the parent in
 * recyclerView, and the drawing helpers read colors and the radius through it, so they rely on
 * that field having been set first.
 */
package app.productlist2

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R
import kotlin.math.max

class PageIndicatorDecoration : RecyclerView.ItemDecoration() {
    /**
     * Sizes are dp values converted to pixels, so with density 2 bottomMargin is 64 px, dotSpacing
     * is 20 px and strokeWidth is 4 px.
     */
    private val bottomMargin = (32 * screenDensity).toInt()
    private val dotSpacing = 10 * screenDensity
    private val strokeWidth = 2 * screenDensity

    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@PageIndicatorDecoration.strokeWidth
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private var recyclerView: RecyclerView? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        recyclerView = parent
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomMargin
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        recyclerView = parent
        // Requires an adapter to be attached, since the non-null assertion throws otherwise.
        val itemCount = parent.adapter!!.itemCount
        // center horizontally, calculate width and subtract of last dot.
        val totalLength = dotSpacing * itemCount
        // With 3 items at density 2, totalLength is 60, padding is 2 × 4 = 8 and the width is 68,
        // so in a 1080 px wide parent the first dot center sits at 506.
        val paddingBetweenItems = max(0, itemCount - 1) * strokeWidth
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F
        // center vertically in the allotted space
        val indicatorPosY = parent.height - bottomMargin / 2F

        paint.color = recyclerView?.context?.getColor(R.color.unselected_indicator)!!

        drawInactiveDots(canvas, indicatorStartX, indicatorPosY, itemCount)

        // find active dot position
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }
        // find offset of active page if the user is scrolling
        val activeChild = layoutManager.findViewByPosition(activePosition)!!
        val left = activeChild.left
        val width = activeChild.width

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = interpolator.getInterpolation(left * -1 / width.toFloat())

        drawActiveDot(canvas, indicatorStartX, indicatorPosY, activePosition, progress)
    }

    private fun drawInactiveDots(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        var dotOffset = indicatorStartX
        repeat(itemCount) {
            canvas.drawCircle(
                dotOffset, indicatorPosY, recyclerView?.context?.resources?.getDimension(R.dimen.circle_radius)!!, paint
            )
            // Dot centers step by dotSpacing + strokeWidth, the same step that drawActiveDot uses
            // to compute activeStart, so the highlight lands exactly on an inactive dot's center.
            dotOffset += dotSpacing + strokeWidth
        }
    }

    private fun drawActiveDot(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        paint.color = recyclerView?.context?.getColor(R.color.selected_indicator)!!

        val activeStart = indicatorStartX + (dotSpacing + strokeWidth) * highlightPosition

        // The highlight is drawn only when progress is exactly 0, which happens when the first
        // visible child's left edge is at 0.
        if (progress == 0f) {
            canvas.drawCircle(
                activeStart, indicatorPosY, recyclerView?.context?.resources?.getDimension(R.dimen.circle_radius)!!, paint
            )
        }
    }

    companion object {
        /**
         * Density comes from the system resources rather than from the RecyclerView's context, and
         * it is read once when the class is initialized.
         */
        private val screenDensity = Resources.getSystem().displayMetrics.density
    }
}
