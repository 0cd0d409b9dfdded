package app.category.search

import androidx.viewpager2.widget.ViewPager2

import app.binding.TabbedShimmerBinding

class TabSyncPageCallback(private val binding: TabbedShimmerBinding) : ViewPager2.OnPageChangeCallback() {
    override fun c(position: Int) {
        val tabLayout = binding.tabLayout
        tabLayout.k(tabLayout.g(position), true)
    }
}
