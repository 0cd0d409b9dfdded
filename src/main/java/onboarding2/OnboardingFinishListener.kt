package onboarding2

import app.config.SharedHolder
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import navigation.Navigator
import io.reactivex.rxjava3.functions.Consumer

class OnboardingFinishListener(private val activity: OnboardingActivity) : Consumer<SharedHolder> {
    override fun accept(t: SharedHolder?) {
        // A missing extra counts as true, so the extra steps run only when the intent explicitly
        // says onboarding is incomplete. The activity always finishes.
        if(!activity.intent.getBooleanExtra("is_onboarding_completed", true)) {
            activity.appsFlyerManager.trackTutorialComplete()
            activity.viewModel.useCase.updatePushNotificationSettings()
            // mask 5 keeps the defaults of the first and third arguments
            Navigator.openHome(activity.navigator, null, true, null, 5)
        }
        activity.finish()
    }
}
