package app.binding2

import com.google.android.material.tabs.TabLayout

internal class TabSelectedListener(
        private val onTabSelectedAction: (TabLayout.Tab) -> Unit,
) : TabLayout.OnTabSelectedListener {
    /**
     * Only b forwards the tab to the action; a and c ignore it.
     */
    override fun b(tab: TabLayout.Tab) {
        onTabSelectedAction(tab)
    }

    override fun a(tab: TabLayout.Tab) {
    }

    override fun c(tab: TabLayout.Tab) {
    }
}
