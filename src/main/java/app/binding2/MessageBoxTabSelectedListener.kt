/*
 * Logs a message-box tab click to two analytics trackers when the owner's ProviderModule has a
 * messageHome, and otherwise does nothing.
 */
package app.binding2

import app.binding.ProviderModule
import app.home.model.HomeTab
import app.listener.TabSelectedCallback
import com.google.android.material.tabs.TabLayout

class MessageBoxTabSelectedListener(
    val owner: TabSelectedCallback
) : (TabLayout.Tab) -> Unit {

    override fun invoke(tab: TabLayout.Tab) {
        (owner.module as ProviderModule).messageHome?.let { vm ->
            val position = tab.e
            // Any value other than the FOR_YOU and WHATS_NEW positions counts as ORDER_STATUS.
            val tabName = when (position) {
                HomeTab.FOR_YOU.position -> HomeTab.FOR_YOU
                HomeTab.WHATS_NEW.position -> HomeTab.WHATS_NEW
                else -> HomeTab.ORDER_STATUS
            }
            vm.analyticsTracker.sendEvent("MessageBox", "Click", tabName.label)
            // The second tracker gets its own fixed name for each tab, not the enum's label.
            val tabLabel = when (tabName) {
                HomeTab.WHATS_NEW -> "tab_whats_new"
                HomeTab.FOR_YOU -> "tab_for_you"
                HomeTab.ORDER_STATUS -> "order_status"
            }
            vm.firebaseAnalyticsManager.logEvent("message_box", "click_tab", tabLabel)
        }
    }
}
