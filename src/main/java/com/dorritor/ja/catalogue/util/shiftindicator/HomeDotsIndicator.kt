package com.dorritor.ja.catalogue.util.shiftindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The dots of the home banner pager, one per banner; the dot of the current banner is dark. With
 * more than one banner the pager wraps around: it holds a copy of the last banner before the first
 * and a copy of the first after the last, and those copies get no dot of their own. The dots
 * follow the pager's adapter as pages are added.
 */
class HomeDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = rebuild()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebuild()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager2(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(callback)
        adapter?.unregisterAdapterDataObserver(observer)
        pager = viewPager
        adapter = viewPager.adapter?.also { it.registerAdapterDataObserver(observer) }
        viewPager.registerOnPageChangeCallback(callback)
        rebuild()
    }

    private val pageCount: Int get() = adapter?.itemCount ?: 0

    private val dotCount: Int get() = if (pageCount > 1) pageCount - 2 else pageCount

    private fun rebuild() {
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(dotCount) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }, LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
        }
        select(pager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        val dots = dotCount
        if (dots == 0) return
        // Page 1 is the first banner; the copies at both ends stand for the last and first banner.
        val current = if (pageCount > 1) Math.floorMod(position - 1, dots) else position
        for (i in 0 until childCount) {
            val dot = getChildAt(i).background as? GradientDrawable ?: continue
            dot.setColor(if (i == current) Color.DKGRAY else Color.LTGRAY)
        }
    }
}
