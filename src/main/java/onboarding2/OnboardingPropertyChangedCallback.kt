/*
 * Records tutorial completion in analytics whenever a watched ObservableBoolean turns true.
 */
package onboarding2

import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class OnboardingPropertyChangedCallback<T>(
    observable: ObservableBoolean,
    private val activity: OnboardingActivity
) : Observable.OnPropertyChangedCallback() {
    /**
     * Kept only to name the expected observable in the exception message.
     */
    private val holder: Observable = observable

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // The event fires on each change to true. A false value does nothing, and a sender of any
        // other type throws IllegalStateException.
        when(sender) {
            is ObservableBoolean -> {
                if(sender.get()) {
                    activity.firebaseAnalyticsManager.trackTutorialComplete("store_client")
                }
            }
            else -> {
                throw IllegalStateException("onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: $holder")
            }
        }
    }
}
