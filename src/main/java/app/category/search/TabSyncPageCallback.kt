/*
 * Keeps the tab layout on the page the ViewPager2 shows by selecting the tab at the same position.
 */
package app.category.search

import androidx.viewpager2.widget.ViewPager2

import app.binding.TabbedShimmerBinding

class TabSyncPageCallback(private val binding: TabbedShimmerBinding) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val tabLayout = binding.tabLayout
        tabLayout.selectTab(tabLayout.getTabAt(position), true)
    }
}
