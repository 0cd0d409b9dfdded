/*
 * setViewPager2 removes the callback from any earlier pager, builds one oval dot per adapter item,
 * registers the page callback and colours the current page's dot. Each later page selection
 * recolours every dot through select. The dots match the item count at the time of the call, and a
 * new call rebuilds them.
 */
package com.dorritor.ja.catalogue.util.shiftindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of the attached pager; the dot of the current page is dark.
 */
class HorizontalDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
    }

    fun setViewPager2(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(callback)
        pager = viewPager
        // With no adapter the count is 0, so no dots are added and select has nothing to colour.
        val count = viewPager.adapter?.itemCount ?: 0
        removeAllViews()
        // 8 dp in pixels; e.g. density 2.75 gives 22 px dots with 11 px margins on each side.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }, LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
        }
        viewPager.registerOnPageChangeCallback(callback)
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            val dot = getChildAt(i).background as? GradientDrawable ?: continue
            // A position with no matching dot leaves every dot light.
            dot.setColor(if (i == position) Color.DKGRAY else Color.LTGRAY)
        }
    }
}
