/*
 * Opens web login through the activity's navigator each time the observed stream emits, and
 * ignores the emitted value.
 */
package onboarding2

import app.config.SharedHolder
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import io.reactivex.rxjava3.functions.Consumer

class OnboardingNavigateListener<T : Any>(private val activity: OnboardingActivity) : Consumer<T> {
    override fun accept(t: T) {
        activity.navigator.openWebLogin(null, 11)
    }
}
