/*
 * Drives vertical dragging of a VerticalFlingLayout's child through ViewDragHelper: the child only
 * moves down, progress is reported as it moves, and on release it settles back or slides off. It
 * reads the layout's initial position and writes its dragProgress.
 */
package app.catalogue.ui

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.dorritor.ja.catalogue.view.widget.VerticalFlingLayout
import kotlin.math.abs

class FlingCallback(private val layout: VerticalFlingLayout) : ViewDragHelper.Callback() {
    //region Callback
    override fun tryCaptureView(child: View, pointerId: Int): Boolean = layout.dragEnabled && child.visibility == View.VISIBLE

    /**
     * Any nonzero range lets ViewDragHelper treat the child as vertically draggable.
     */
    override fun getViewVerticalDragRange(child: View): Int = 1

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = if (top <= 0) {
        0
    } else {
        top
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        layout.initialTop?.also {
            val height: Int = layout.measuredHeight / 2
            // Distance from initialTop over half the height, capped at 1: height 1000, moved 250,
            // gives 0.5.
            layout.dragProgress = minOf(1F, abs(top - it).toFloat() / height)
            layout.positionChangeListener?.invoke(top, left, layout.dragProgress ?: 0F)
        }
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        layout.dragProgress = null
        val topDown: Int = layout.initialLeft ?: return
        val topUp: Int = layout.initialTop ?: return

        // Slow or upward releases settle back at the start; a downward fling of at least
        // FLING_SPEED slides the child out below the layout.
        if (abs(yvel) < FLING_SPEED || yvel < 0) {
            layout.dragHelper?.settleCapturedViewAt(topDown, topUp)
            layout.invalidate()
        } else {
            val finalPosition: Int = when {
                yvel > 0 -> layout.measuredHeight
                else -> -releasedChild.measuredHeight
            }

            layout.dragHelper?.smoothSlideViewTo(releasedChild, topDown, finalPosition)
            layout.invalidate()
            layout.onFlingListener?.invoke()
        }
    }
    //endregion

    companion object {
        private const val FLING_SPEED = 1500F
    }
}
