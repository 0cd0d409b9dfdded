/*
 * Handles a selected tab of a GenderTabCell: any tab other than the default opens its child's
 * destination, and the default tab is then selected again.
 */
package app.cms.cells

import app.binding.TabLayoutBinding3
import app.cms.layout.TabChildrenLayoutData
import com.google.android.material.tabs.TabLayout

class TabSelectedAction(
    val binding: TabLayoutBinding3,
    val tabCell: GenderTabCell
) : (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        val pos = tab.position
        val tabPosition = tabCell.tabLayoutData.defaultIndex
        // Runs for any tab when defaultIndex is null; for example, with a default of 0, selecting
        // tab 1 opens children[1].destination.
        if (tabPosition == null || pos != tabPosition) {
            val children = tabCell.tabLayoutData.children
            // children must be non-null and must hold TabChildrenLayoutData at the tab's position,
            // or the cast throws.
            val data = children?.get(tab.position) as TabChildrenLayoutData
            val destination = data.destination
            tabCell.productListViewModel.onCmsContentClick(destination)
        }

        // Keep the default tab selected after handling the click
        tabCell.tabLayoutData.defaultIndex?.let {
            binding.tabLayout.getTabAt(it)?.select()
        }
    }
}
