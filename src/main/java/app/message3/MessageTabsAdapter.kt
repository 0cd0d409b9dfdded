/*
 * Builds the message screen's tab pages from a list of MessageTab values. Only the visible
 * fragment is resumed, and each page title comes from its tab's string resource.
 */
package app.message3

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.order.OrderStatusListFragment

class MessageTabsAdapter(fm: FragmentManager, val context: Context, val messageTabItems: List<MessageTab>)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = messageTabItems.size

    override fun getItem(index: Int): Fragment {
        val tab = messageTabItems[index]
        // WhatsNew and ForYou get a history fragment for their segment; any other segment, such as
        // OrderStatus, gets the order status list.
        when (tab.deliverySegment) {
            MessageTab.ForYou.deliverySegment,
            MessageTab.WhatsNew.deliverySegment -> {
                return MessageHistoryFragment.newInstance(tab.deliverySegment)
            }
            else -> return OrderStatusListFragment()
        }
    }

    override fun getPageTitle(index: Int): CharSequence {
        return context.getString(messageTabItems[index].title)
    }
}
