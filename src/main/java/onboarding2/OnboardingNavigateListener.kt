package onboarding2

import app.config.SharedHolder
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import io.reactivex.rxjava3.functions.Consumer

class OnboardingNavigateListener(private val activity: OnboardingActivity) : Consumer<SharedHolder> {
    override fun accept(t: SharedHolder) {
        // The emitted value is ignored. Every emission opens the web login.
        activity.navigator.openWebLogin(null, 11)
    }
}
