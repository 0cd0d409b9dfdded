/*
 * Adapts one lambda to TabLayout's listener, calling it only when a tab is selected. Unselect and
 * reselect events are ignored.
 */
package app.binding2

import com.google.android.material.tabs.TabLayout

internal class TabSelectedListener(
        private val onTabSelectedAction: (TabLayout.Tab) -> Unit,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        onTabSelectedAction(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
