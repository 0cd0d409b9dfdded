/*
 * On each page change, sends a feature-screen event for that tab if it has a target key; page
 * indexes past the tab list are ignored.
 */
package app.productlist2

import app.binding2.PageSelectedListener
import app.search3.ProductTabList

class ItemSelectListener(
    private val tabList: ProductTabList,
    private val fragment: ProductListTabFragment
) : PageSelectedListener {
    override fun onPageSelected(page: Int) {
        if (page >= tabList.items.size) return
        val item = tabList.items[page]
        item.targetKey?.let {
            fragment.firebaseAnalyticsManager.trackFeatureScreen(fragment, it, item.tabName)
        }
    }
}
