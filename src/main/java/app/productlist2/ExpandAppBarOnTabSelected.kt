/*
 * Expands the ranking fragment's app bar every time a tab is selected, whichever tab it is.
 */
package app.productlist2

import com.google.android.material.tabs.TabLayout

class ExpandAppBarOnTabSelected(
    private val fragment: RankingListTabFragment
) : Function1<TabLayout.Tab, Unit> {

    override fun invoke(tab: TabLayout.Tab) {
        fragment.binding.appBar.setExpanded(true)
    }
}
