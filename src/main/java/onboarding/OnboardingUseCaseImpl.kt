package onboarding

import app.catalogue.BaseUseCase
import app.config.NetworkMonitor
import app.config.SiteConfig
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import onboarding.OnboardingPage.Companion.NativeCAOnboarding
import onboarding.OnboardingPage.Companion.allGlobalOnboardings
import onboarding.OnboardingPage.Companion.allOnboardings
import onboarding.OnboardingPage.Companion.allPlstOnboadings
import wq.Scheduler
import java.util.Locale

class OnboardingUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkMonitor,
    private val commonPreferencesDataManager: AppPreferencesRx,
    private val accountPreferencesDataManager: SettingsSource,
    private val featureFlagsConfiguration : SiteConfig
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), OnboardingUseCase2 {


    override fun observeOnboardingShown(): wq.j_2<Boolean> {
        return accountPreferencesDataManager.getCountryConfig()
    }

    /**
     * Order matters: membership is checked first, so it wins when both flags are on.
     */
    override fun getOnboardingPages(): ir.m_2<List<OnboardingPage>> {
        return when {
            featureFlagsConfiguration.isMembershipEnabled() -> {
                // Only the language is compared, so any French locale matches, not just French
                // Canada.
                if(Locale.getDefault().language == Locale.CANADA_FRENCH.language)
                    wq.p_2.f(NativeCAOnboarding)
                else
                    wq.p_2.f(allGlobalOnboardings)
            }
            featureFlagsConfiguration.isPlstEnabled() -> {
                wq.p_2.f(allPlstOnboadings)
            }
            else -> {
                // Used when neither flag is enabled, giving the four-page flow.
                wq.p_2.f(allOnboardings)
            }
        }
    }

    override fun subscribeToPreferences(){
        or.a_2.a(commonPreferencesDataManager
            .savePreference().m(), disposables)
    }

}
