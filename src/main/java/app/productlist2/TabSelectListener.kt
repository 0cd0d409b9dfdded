/*
 * On a page change within the tab list, copies the tab's name, gender key and index into the
 * fragment and, once the tab list has loaded, sends a screen view built from its keys.
 */
package app.productlist2

import app.search3.ProductTabList

class TabSelectListener(
    private val tabList: ProductTabList,
    private val fragment: ProductListTabFragment
) : ProductTabAdapter.OnPageSelectedListener {
    override fun onPageSelected(page: Int) {
        if (page < tabList.items.size) {
            tabList.items[page].run {
                fragment.subCategoryName = tabName
                fragment.genderName = genderKey.orEmpty()
                fragment.subCategoryMode = page

                // Track the screen view once the tab list is available
                if (fragment.productTabListProvider.value != null) {
                    // Null keys become empty segments: gender "men", class null and category
                    // "tops" give "/app/men//tops".
                    fragment.firebaseAnalyticsManager.sendScreenView(
                        screen = "/app/${genderKey.orEmpty()}/${classKey.orEmpty()}/${categoryKey.orEmpty()}",
                        screenClass = ProductListTabFragment::class.java.name,
                        screenContext = "l3"

                    )
                }
            }
        }
        fragment.tabListVm.selectedTab.set(page)
    }
}
