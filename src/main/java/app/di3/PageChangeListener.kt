/*
 * Keeps the host view model's page state in step with the ViewPager. Selecting a page records its
 * index and finds its fragment. When scrolling settles or dragging starts, that page's animation
 * is started or cancelled.
 */
package app.di3

import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Ref

class PageChangeListener(
    private val host: OnboardingHostFragment,
    private val currentPage: Ref.ObjectRef<OnboardingPageFragment?>
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        with(host.viewModel) {
            // Reset page flags when a different page is selected
            if (pageIndex != position) {
                hasCompletedPage = false
                isLoading = true
            }
            pageIndex = position
            with(host.pagerAdapter.fragmentRefs) {
                // The size check skips the lookup when fewer pages were created than the position,
                // and a collected fragment also yields null.
                currentPage.element = takeIf { it.size() > position }?.get(position)?.get()
            }
            // Reaching the last page stops analytics when it is present.
            if (position == OnboardingPage.allOnboardings.size - 1) {
                val paymentAnalytics = host.paymentHelper.analytics ?: return
                paymentAnalytics.onStop()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        val viewModel = host.viewModel
        when(state) {
            ViewPager.SCROLL_STATE_IDLE -> {
                // isLoading is set only when a different page was selected, so settling back on
                // the same page does not replay it.
                if (viewModel.isLoading) {
                    currentPage.element?.onPageShown()
                    viewModel.isLoading = false
                }
            }
            ViewPager.SCROLL_STATE_DRAGGING -> {
                with(viewModel) {
                    if (hasCompletedPage) {
                        currentPage.element?.binding?.animationView?.cancelAnimation()
                        hasCompletedPage = false
                    }
                }
            }
        }
    }
}
