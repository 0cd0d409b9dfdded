package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * The page indicator under the product image pager.
 */
class InfinitePagerTabLayout(
    context: Context,
    attrs: AttributeSet?
) : TabLayout(context, attrs) {

    /**
     * Shows one tab per page of the pager and follows its page changes.
     */
    fun setViewPager(pager: ViewPager) {
        setupWithViewPager(pager)
    }

    /** The row that holds one view per tab, in tab order. */
    val tabStrip: android.view.ViewGroup
        get() = getChildAt(0) as android.view.ViewGroup

    /** Calls listener with the tab's position whenever a tab is chosen, again or anew. */
    fun setOnTabClickListener(listener: (Int) -> Unit) {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = listener(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) = listener(tab.position)
        })
    }
}
