/*
 * Supplies one OnboardingPageFragment for each entry of OnboardingPage.allOnboardings. Each page
 * gets its page data and the two listeners through its arguments. The adapter remembers every
 * fragment it creates by position, so PageChangeListener can reach the current page.
 */
package app.di3

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference

/**
 * Behavior 1 resumes only the current page, so a page's onResume runs when it becomes current.
 */
class OnboardingPagerAdapter(
    fm: FragmentManager,
    val onPageCloseListener: NextListener,
    val onAnimationEndListener: PageSelectListener
) : FragmentStatePagerAdapter(fm, 1) {

    override fun getCount() = OnboardingPage.allOnboardings.size

    override fun getItem(position: Int): Fragment {
        val onboarding = OnboardingPage.allOnboardings[position]
        with(onboarding) {
            return OnboardingPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("onboarding", onboarding)
                    putParcelable("onPageEndListener", onPageCloseListener)
                    putParcelable("onAnimationEndListener", onAnimationEndListener)
                }

                // Only a fragment created while the map is still empty gets pendingPageShow, so
                // only the first page starts from onResume.
                if (fragmentRefs.size() == 0) {
                    pendingPageShow = true
                }

                // Weak references let destroyed pages be collected; recreating a position
                // overwrites its entry.
                fragmentRefs.put(position, WeakReference(this))
            }
        }
    }

    val fragmentRefs = SparseArray<WeakReference<OnboardingPageFragment>>()
}
