package config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment lifecycle callbacks that hand the resumed and paused events to the given functions.
 */
class FragmentCallbacks(
    private val onFragmentResumed: (FragmentManager, Fragment) -> Unit = { _, _ -> },
    private val onFragmentPaused: (FragmentManager, Fragment) -> Unit = { _, _ -> },
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        onFragmentResumed.invoke(fm, f)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        onFragmentPaused.invoke(fm, f)
    }
}
