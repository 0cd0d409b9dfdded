/*
 * Completes onboarding when the observed stream emits, and ignores the emitted value.
 */
package onboarding2

import app.config.SharedHolder
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import navigation.Navigator
import io.reactivex.rxjava3.functions.Consumer

class OnboardingFinishListener<T : Any>(private val activity: OnboardingActivity) : Consumer<T> {
    override fun accept(t: T) {
        // The extra defaults to true, so when it is absent only finish runs. Tracking, the
        // push-settings update and opening home happen only when the extra is explicitly false.
        if(!activity.intent.getBooleanExtra("is_onboarding_completed", true)) {
            activity.appsFlyerManager.trackTutorialComplete()
            activity.viewModel.onboardingUseCase.updatePushNotificationSettings()
            // tier and intent keep their defaults
            activity.navigator.openHome(fromOnboarding = true)
        }
        activity.finish()
    }
}
