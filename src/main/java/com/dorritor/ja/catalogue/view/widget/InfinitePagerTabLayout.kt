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
}
