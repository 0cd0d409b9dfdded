/*
 * Keeps the tab strip in step with a pager whose end pages are copies: page 0 jumps to the last
 * real page, the last page jumps to page 1, and page p selects tab p − 1.
 */
package app.home2

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class GenderTabPageChangeListener(
    private val fragment: HomeFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val target = fragment
        val pagerAdapter = target.binding.pager.adapter

        val itemSize = pagerAdapter?.itemCount ?: 0
        if (itemSize > 0) {
            val lastPosition = itemSize - 1

            when (position) {
                // With 3 tabs (5 pages), page 0 moves to page 3.
                0 -> HomeFragment.selectTab(target, lastPosition - 1)
                lastPosition -> HomeFragment.selectTab(target, 1)
                else ->
                    if (target.binding.tabLayout.tabCount > position - 1) {
                        val tab: TabLayout.Tab? = target.binding.tabLayout.getTabAt(position - 1)
                        target.binding.tabLayout.selectTab(tab, true)
                    }
            }
        }
    }
}
