package app.productlist2

import app.search3.ProductTabList

/** Tracks the screen of each pickup tab the user pages to. */
class PickupPageListener(
    private val tabList: ProductTabList,
    private val fragment: ProductListTabFragment
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        // A tab without a target key has no screen of its own and is not tracked.
        val item = tabList.items.getOrNull(page) ?: return
        val screenName = item.targetKey ?: return
        fragment.analyticsManager.trackScreen(fragment, screenName, item.tabName)
    }
}
