/*
 * Builds the pager from an emitted list of onboarding steps. It creates the adapter, turns off
 * swiping so that only code changes pages, and attaches the page listener. It then resets to page
 * zero and refreshes progress.
 */
package onboarding2

import onboarding.OnboardingStep as NewOnboarding
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import io.reactivex.rxjava3.functions.Consumer

class PagerSetupConsumer<T : Any>(private val activity: NewOnboardingActivity) : Consumer<T> {
  override fun accept(t: T) {
    val items = t as List<NewOnboarding>
    activity.pagerAdapter = OnboardingPagerAdapter(
      activity.supportFragmentManager,
      activity.lifecycle,
      items
    )
    activity.binding.viewPager.apply {
      adapter = activity.pagerAdapter
      isUserInputEnabled = false
      registerOnPageChangeCallback(PagerPageChangeListener(activity))
    }
    activity.viewModel.setCurrentPage(0, false)
    activity.updateProgress()
  }
}
