/*
 * One factory class serves four bindings chosen by caseIndex: an AnalyticsTracker, a
 * GenderViewModel, an OnboardingUseCase, or an AppSettingUseCaseImpl for any other index. Each
 * get() call reads the four untyped providers in slot order, casts them to the types its case
 * needs and builds one new object. Case 0 alone does more than pass values through. It obtains the
 * GoogleAnalytics instance for the Application, creates a tracker for the SiteConfig tracking id
 * and configures that tracker before construction.
 */
package app.di2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.app.Application
import com.google.android.gms.analytics.GoogleAnalytics
import app.config.NetworkStateObserver
import app.config.SiteConfig
import category.GenderViewModel
import onboarding.OnboardingUseCase
import app.preferences.AppPreferencesRx
import app.preferences.SettingsStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import search.suggest.SearchView
import app.webview2.AppSettingUseCaseImpl

class SharedServiceFactory(
    applicationProvider: javax.inject.Provider<*>,
    accountPreferencesProvider: javax.inject.Provider<*>,
    remoteConfigProvider: javax.inject.Provider<*>,
    featureFlagsProvider: javax.inject.Provider<*>,
    caseIndex: Int
) : dagger.internal.Factory<Any> {
    /**
     * A value of 0 builds AnalyticsTracker, 1 builds GenderViewModel and 2 builds
     * OnboardingUseCase. A value of 3, or any other value such as -1, builds
     * AppSettingUseCaseImpl.
     */
    @JvmField val caseIndex: Int = caseIndex

    /**
     * This slot holds the Application in case 0, a SearchView in case 1 and the first Scheduler in
     * the other cases.
     */
    @JvmField val applicationProvider: javax.inject.Provider<*> = applicationProvider

    /**
     * SettingsStore in case 0, AnalyticsTracker3 in case 1, otherwise the second Scheduler.
     */
    @JvmField val accountPreferencesProvider: javax.inject.Provider<*> = accountPreferencesProvider

    /**
     * FirebaseRemoteConfig in case 0, the first Scheduler in case 1, otherwise
     * NetworkStateObserver.
     */
    @JvmField val remoteConfigProvider: javax.inject.Provider<*> = remoteConfigProvider

    /**
     * SiteConfig in case 0, the second Scheduler in case 1, otherwise AppPreferencesRx.
     */
    @JvmField val featureFlagsProvider: javax.inject.Provider<*> = featureFlagsProvider

    override fun get(): Any {
        // caseIndex selects which binding this shared factory provides
        return when (caseIndex) {
            0 -> {
                val application = applicationProvider.get() as Application
                val accountPreferences = accountPreferencesProvider.get() as SettingsStore
                val remoteConfig = remoteConfigProvider.get() as FirebaseRemoteConfig
                val featureFlagsConfiguration = featureFlagsProvider.get() as SiteConfig
                val analytics = GoogleAnalytics.getInstance(application)
                val trackingId = featureFlagsConfiguration.getAnalyticsTrackingId()
                // The tracker is created while holding analytics as a
                // lock.
                val tracker = synchronized(analytics) {
                    analytics.newTracker(trackingId)
                }
                // configure the tracker before handing it to AnalyticsTracker
                tracker.setSessionTimeout(300)
                // With automatic activity tracking off, no screen view is sent automatically when
                // an activity starts.
                tracker.enableAutoActivityTracking(false)
                AnalyticsTracker(tracker, accountPreferences, remoteConfig, featureFlagsConfiguration)
            }
            1 -> {
                val searchView = applicationProvider.get() as SearchView
                val analyticsTracker = accountPreferencesProvider.get() as AnalyticsTracker3
                val firstScheduler = remoteConfigProvider.get() as io.reactivex.rxjava3.core.Scheduler
                val secondScheduler = featureFlagsProvider.get() as io.reactivex.rxjava3.core.Scheduler
                GenderViewModel(searchView, analyticsTracker, firstScheduler, secondScheduler)
            }
            // Case 2 and the else branch read the same four slots with the same casts; only the
            // class they build differs.
            2 -> {
                val firstScheduler = applicationProvider.get() as io.reactivex.rxjava3.core.Scheduler
                val secondScheduler = accountPreferencesProvider.get() as io.reactivex.rxjava3.core.Scheduler
                val networkMonitor = remoteConfigProvider.get() as NetworkStateObserver
                val appPreferences = featureFlagsProvider.get() as AppPreferencesRx
                OnboardingUseCase(firstScheduler, secondScheduler, networkMonitor, appPreferences)
            }
            else -> {
                val firstScheduler = applicationProvider.get() as io.reactivex.rxjava3.core.Scheduler
                val secondScheduler = accountPreferencesProvider.get() as io.reactivex.rxjava3.core.Scheduler
                val networkMonitor = remoteConfigProvider.get() as NetworkStateObserver
                val appPreferences = featureFlagsProvider.get() as AppPreferencesRx
                AppSettingUseCaseImpl(firstScheduler, secondScheduler, networkMonitor, appPreferences)
            }
        }
    }
}
