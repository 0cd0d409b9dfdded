/*
 * Draws a horizontal track with two round thumbs at integer steps and turns touches into step
 * changes. Steps map to pixels through xOf and back through stepAt, both measured over the track
 * inset by the thumb radius from the padding. A touch down picks a thumb, and each later move goes
 * through moveTo, which keeps start no greater than end and tells the track listener only when a
 * value changes. Lifting or cancelling ends the drag and reports the final range once to the
 * change listener.
 */
package com.quamenix.design.widget.rangeview

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A slider over count steps (0 until count) with two thumbs, start and end, that the user drags.
 * While a thumb moves the track listener hears its step; when the drag ends the change listener
 * hears the chosen range.
 */
class SimpleRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface TrackRangeListener {
        fun onTrackStart(rangeView: SimpleRangeView, value: Int)
        fun onTrackEnd(rangeView: SimpleRangeView, value: Int)
    }

    interface ChangeRangeListener {
        fun onRangeChanged(rangeView: SimpleRangeView, leftValue: Int, rightValue: Int)
    }

    private val density = Resources.getSystem().displayMetrics.density
    private val thumbRadius = 10f * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 2f * density }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; strokeWidth = 4f * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    /**
     * Defaults give two steps with start on 0 and end on 1; count never drops below 2, so count -
     * 1 never divides by zero in xOf or stepAt.
     */
    private var count = 2
    private var start = 0
    private var end = 1
    private var dragging: Int = NONE
    private var trackRangeListener: TrackRangeListener? = null
    private var changeRangeListener: ChangeRangeListener? = null

    /** Sets the number of steps (at least 2); start and end are kept inside it. */
    fun setCount(count: Int) {
        this.count = count.coerceAtLeast(2)
        end = end.coerceIn(0, this.count - 1)
        // End is clamped before start so that start can be bounded by it: with count 10, start 7
        // and end 9, setCount(5) gives end 4 and then start 4.
        start = start.coerceIn(0, end)
        invalidate()
    }

    fun getCount(): Int = count

    fun setStart(start: Int) {
        this.start = start.coerceIn(0, end)
        invalidate()
    }

    fun getStart(): Int = start

    fun setEnd(end: Int) {
        this.end = end.coerceIn(start, count - 1)
        invalidate()
    }

    fun getEnd(): Int = end

    fun setOnTrackRangeListener(listener: TrackRangeListener?) {
        trackRangeListener = listener
    }

    fun setOnChangeRangeListener(listener: ChangeRangeListener?) {
        changeRangeListener = listener
    }

    private val trackLeft: Float get() = paddingLeft + thumbRadius
    private val trackRight: Float get() = width - paddingRight - thumbRadius

    /**
     * Example: with density 2 the thumb radius is 20, so with no padding and width 440 the track
     * runs from 20 to 420; at count 5, step 2 lands at 20 + 400 * 2 / 4 = 220.
     */
    private fun xOf(step: Int): Float = trackLeft + (trackRight - trackLeft) * step / (count - 1)

    private fun stepAt(x: Float): Int {
        val width = trackRight - trackLeft
        if (width <= 0f) return 0
        // On the same track, x 260 gives 240 / 400 * 4 = 2.4, which rounds to step 2. A zero or
        // negative track width, as before layout, gives step 0.
        return Math.round((x - trackLeft) / width * (count - 1)).coerceIn(0, count - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (thumbRadius * 2 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        canvas.drawLine(trackLeft, y, trackRight, y, linePaint)
        canvas.drawLine(xOf(start), y, xOf(end), y, activePaint)
        canvas.drawCircle(xOf(start), y, thumbRadius, thumbPaint)
        canvas.drawCircle(xOf(end), y, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; on a tie the one the finger is beyond wins.
                val step = stepAt(event.x)
                // When both thumbs share a step their distances tie, so a touch whose step is
                // below them takes start and any other touch takes end, which lets the pair be
                // pulled apart.
                dragging = if (Math.abs(xOf(start) - event.x) < Math.abs(xOf(end) - event.x) || step < start) START else END
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(step)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging == NONE) return false
                moveTo(stepAt(event.x))
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging == NONE) return false
                dragging = NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                // Fires on cancel as well as on up, and even when neither thumb moved;
                // performClick runs only on up.
                changeRangeListener?.onRangeChanged(this, start, end)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveTo(step: Int) {
        if (dragging == START) {
            val value = step.coerceIn(0, end)
            // A move that stays on the current step changes nothing, so the track listener hears
            // each new step once and no redraw is queued.
            if (value != start) {
                start = value
                trackRangeListener?.onTrackStart(this, value)
                invalidate()
            }
        } else if (dragging == END) {
            val value = step.coerceIn(start, count - 1)
            if (value != end) {
                end = value
                trackRangeListener?.onTrackEnd(this, value)
                invalidate()
            }
        }
    }

    private companion object {
        const val NONE = 0
        const val START = 1
        const val END = 2
    }
}
