/*
 * Receives the loaded page list and builds a pager adapter for it. The adapter is stored on the
 * activity before it is attached to the pager, so other handlers that read activity.pagerAdapter
 * see the same instance. Both panel indicators are then bound to the pager.
 */
package onboarding2

import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import onboarding.OnboardingPage as Onboarding
import io.reactivex.rxjava3.functions.Consumer

class OnboardingListConsumer<T : Any>(val activity: OnboardingActivity) : Consumer<T> {

    override fun accept(it: T) {
        val onboardings = it as List<Onboarding>
        val adapter = OnboardingPagerAdapter2(activity.supportFragmentManager, onboardings)
        activity.pagerAdapter = adapter
        activity.binding.pager.adapter = adapter
        // The page number extra counts from 1.
        val index = Math.min(activity.intent.getIntExtra("page_number", 0), adapter.count)
        // Example: page_number 3 with 5 pages selects item 2, and 9 is capped to 5, which selects
        // item 4. With no extra, the default 0 gives item -1.
        activity.binding.pager.currentItem = index - 1
        activity.binding.rightPanel.indicator.setViewPager(activity.binding.pager)
        activity.binding.leftPanel.indicator.setViewPager(activity.binding.pager)
    }
}
