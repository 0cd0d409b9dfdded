/*
 * On each page selection, picks the onboarding page at that position from the list that the
 * feature flags and locale select, then sets the bound item's visibility to whether that page is
 * LAST or GLOBAL_LAST.
 */
package app.listener

import app.binding.TabsBinding
import app.binding2.PageSelectedListener
import java.util.Locale
import onboarding.OnboardingPage

class OnboardingPageListener(private val owner: Owner): PageSelectedListener {

  interface Owner

  override fun onPageSelected(position: Int) {
    (owner as TabsBinding).item?.let {
      val featureFlagsConfiguration = it.featureFlagsConfig
      // Membership takes precedence over isPlstSite; under membership, any device language equal
      // to CANADA_FRENCH's language, which is French, picks NativeCAOnboarding.
      val selectedOnboarding = if (featureFlagsConfiguration.isMembershipEnabled()) {
        if (Locale.getDefault().language == Locale.CANADA_FRENCH.language) {
          OnboardingPage.NativeCAOnboarding[position]
        } else {
          OnboardingPage.allGlobalOnboardings[position]
        }
      } else if (featureFlagsConfiguration.isPlstSite) {
        OnboardingPage.allPlstOnboadings[position]
      } else {
        OnboardingPage.allOnboardings[position]
      }
      it.visibility.set(
        selectedOnboarding == OnboardingPage.LAST || selectedOnboarding == OnboardingPage.GLOBAL_LAST
      )
    }
  }
}
