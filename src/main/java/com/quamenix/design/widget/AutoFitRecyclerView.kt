/*
 * Reads android:columnWidth from the view's attributes and, after each measure, sets its grid's
 * span count to the number of such columns that fit its width, unless fixedColumnNumber overrides
 * it.
 */
package com.quamenix.design.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

open class AutoFitRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    var fixedColumnNumber: Int? = null

    var skuChangeSheet = false

    val columnWidth: Int

    init {
        // Stays -1 when there are no attributes or no columnWidth, which turns fitting off at
        // onMeasure.
        var width = -1
        attrs?.let {
            val attrsArray = intArrayOf(android.R.attr.columnWidth)
            val array = context.obtainStyledAttributes(it, attrsArray, 0, 0)
            width = array.getDimensionPixelSize(0, -1)
            array.recycle()
        }
        columnWidth = width
        layoutManager = GridLayoutManager(context, 1)
    }

    final override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        if (columnWidth > 0) {
            // At width 1100 and columnWidth 300, rounding gives 4 columns where integer division
            // gives 3.
            val gridWidth = if (skuChangeSheet) {
                (measuredWidth.toFloat() / columnWidth).roundToInt()
            } else {
                measuredWidth / columnWidth
            }

            // At least 1 column: a width of 200 with columnWidth 300 gives 0, which becomes 1.
            val spanCount = fixedColumnNumber ?: maxOf(1, gridWidth)

            (layoutManager as? GridLayoutManager)?.setSpanCount(spanCount)
        }
    }
}
