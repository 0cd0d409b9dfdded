/*
 * Draws thin grid-cell borders for the cell at a given position in a run of cells ending at
 * lastIndex. Every cell gets a right and a bottom line; only the first cell also gets a left line,
 * so adjacent cells share one line between them. Alpha and color filters are ignored.
 */
package app.catalogue.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.binding2.dpToPxValue
import com.dorritor.my.catalogue.R

class GridBorderDrawable(
        context: Context,
        private val position: Int,
        private val lastIndex: Int
) : Drawable() {
    //region Drawable
    override fun setAlpha(alpha: Int) {

    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun draw(canvas: Canvas) {
        val isFirst: Boolean = position == 0
        val isLast: Boolean = position == lastIndex
        // The right line uses the gray border paint on the first and last cells and the white
        // highlight paint between: with lastIndex 2, only cell 1 gets a white right line.
        val paint: Paint = if (isFirst || isLast)
            borderPaint
         else
            highlightPaint

        if (isFirst) {
            //Left line only for the first cell
           canvas.drawLine(0f, 0f, 0f, bounds.bottom.toFloat(), borderPaint)
        }

        //Right line
        canvas.drawLine(bounds.right.toFloat(), 0f, bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
        //Bottom line
        canvas.drawLine(0f, bounds.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), borderPaint)
    }
    //endregion

    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.tertiary_gray_150)
        style = Paint.Style.STROKE
        strokeWidth = 1f.dpToPxValue()
    }
    private val highlightPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary_white)
        style = Paint.Style.STROKE
        strokeWidth = 1f.dpToPxValue()
    }
}
