/*
 * Replaces a text range with blank horizontal space whose width is given in dp; draw paints
 * nothing, so only the gap shows.
 */
package app.catalogue.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class DpSpacingSpan(spacing: Float) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val density = Resources.getSystem().displayMetrics.density
        // E.g. 4 dp at density 2.5 gives 10 px.
        return (spacing * density).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }

    private val spacing: Float = spacing

}
