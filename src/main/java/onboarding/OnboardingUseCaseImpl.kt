/*
 * Gives the onboarding screen its page list and reads and writes the onboarding-completed
 * preference. getOnboardingPages picks a fixed list from feature flags and the locale and wraps it
 * in a Single. observeOnboardingShown and subscribeToPreferences both go through the common
 * preferences store. The write started by subscribeToPreferences is tracked in the inherited
 * disposables.
 */
package onboarding

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import onboarding.OnboardingPage.Companion.NativeCAOnboarding
import onboarding.OnboardingPage.Companion.allGlobalOnboardings
import onboarding.OnboardingPage.Companion.allOnboardings
import onboarding.OnboardingPage.Companion.allPlstOnboadings
import io.reactivex.rxjava3.core.Scheduler
import java.util.Locale
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo

class OnboardingUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val commonPreferencesDataManager: AppPreferencesRx,
    private val accountPreferencesDataManager: SettingsSource,
    private val featureFlagsConfiguration : SiteConfig
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), OnboardingUseCase2 {


    override fun observeOnboardingShown(): Observable<Boolean> {
        return commonPreferencesDataManager.fetchOnboardingCompleted().toObservable()
    }

    /**
     * The flags are checked in order, so membership wins when both membership and Plst are on.
     * Only the language is compared, so any French locale, such as fr_FR, gets the native CA
     * pages.
     */
    override fun getOnboardingPages(): Single<List<OnboardingPage>> {
        return when {
            featureFlagsConfiguration.isMembershipEnabled() -> {
                if(Locale.getDefault().language == Locale.CANADA_FRENCH.language)
                    Single.just(NativeCAOnboarding)
                else
                    Single.just(allGlobalOnboardings)
            }
            featureFlagsConfiguration.isPlstEnabled() -> {
                Single.just(allPlstOnboadings)
            }
            else -> {
                Single.just(allOnboardings)
            }
        }
    }

    /**
     * Starts the completed-flag write and keeps its subscription in disposables, so callers get no
     * completion signal.
     */
    override fun subscribeToPreferences(){
        commonPreferencesDataManager
            .setOnboardingCompleted().subscribe().addTo(disposables)
    }

}
