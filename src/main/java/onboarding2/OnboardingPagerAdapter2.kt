/*
 * Supplies one OnboardingFragment per page and passes its page model in the arguments. Each
 * created fragment is recorded by position in fragmentRefs for the page-change listener.
 * FragmentPagerAdapter reuses fragments already in the manager, so getItem runs only when a
 * position has none yet.
 */
package onboarding2

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import onboarding.OnboardingPage as Onboarding
import java.lang.ref.WeakReference

class OnboardingPagerAdapter2(
    fm: FragmentManager,
    allOnboardings: List<Onboarding>
) : FragmentPagerAdapter(fm, 0) {

    private val onboardings: List<Onboarding> = allOnboardings
    /**
     * Weak references do not keep fragments alive once the framework discards them.
     */
    val fragmentRefs = SparseArray<WeakReference<OnboardingFragment>>()

    override fun getCount(): Int {
        return onboardings.size
    }

    override fun getItem(position: Int): Fragment {
        val onboarding = onboardings[position]
        return OnboardingFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(OnboardingFragment.ARG_ONBOARDING, onboarding)
            arguments = bundle
            // Only the first fragment created gets pendingRefresh, because later pages start their
            // animation through the page-change listener.
            if (fragmentRefs.size() == 0) {
                pendingRefresh = true
            }
            fragmentRefs.put(position, WeakReference(this))
        }
    }
}
