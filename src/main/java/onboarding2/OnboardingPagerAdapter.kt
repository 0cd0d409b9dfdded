/*
 * Builds the onboarding pages for a ViewPager2, one fragment per OnboardingStep. The fragment type
 * depends on the number of steps and the page position.
 */
package onboarding2

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import onboarding.OnboardingStep
import java.lang.ref.WeakReference

class OnboardingPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    allOnboardings: List<OnboardingStep>
) : FragmentStateAdapter(fm, lifecycle) {
    private val onboardings = allOnboardings
    private val fragments = SparseArray<WeakReference<Fragment>>()

    override fun createFragment(position: Int): Fragment {
        // A single step always becomes the push-notification page. Otherwise positions 0 to 2 are
        // gender, category and fashion taste, and every later position is push notification, so
        // four steps give those four pages in that order.
        val fragment = if (onboardings.size == 1) {
            PushNotificationFragment.newInstance(onboardings[position])
        } else {
            when (position) {
                0 -> GenderOnboardingFragment.newInstance(onboardings[position])
                1 -> OnboardingCategoryFragment.newInstance(onboardings[position])
                2 -> OnboardingFashionTasteFragment.newInstance(onboardings[position])
                else -> PushNotificationFragment.newInstance(onboardings[position])
            }
        }

        fragments.put(position, WeakReference(fragment))
        return fragment
    }

    override fun getItemCount() = onboardings.size
}
