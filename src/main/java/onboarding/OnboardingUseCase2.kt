package onboarding

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface OnboardingUseCase2 : UseCase {
    /**
     * The impl returns one of the fixed OnboardingPage lists.
     */
    fun getOnboardingPages(): Single<List<OnboardingPage>>
    fun observeOnboardingShown(): Observable<Boolean>
    fun subscribeToPreferences()

    /** Stores, once the onboarding ends, what the preferences keep of it (as subscribeToPreferences). */
    fun updatePushNotificationSettings() = subscribeToPreferences()
}
