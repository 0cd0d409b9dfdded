package onboarding2

import android.os.Bundle
import onboarding.OnboardingStep

/**
 * The category page for the given step, which it reads back under the key "onboarding".
 */
fun OnboardingCategoryFragment.Companion.newInstance(onboarding: OnboardingStep) = OnboardingCategoryFragment().apply {
    arguments = Bundle().apply {
        putSerializable("onboarding", onboarding)
    }
}
