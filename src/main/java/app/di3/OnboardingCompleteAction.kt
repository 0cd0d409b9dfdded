/*
 * Callback that pushes the shared holder onto the view model's loading events.
 */
package app.di3

import app.error2.SharedHolder

class OnboardingCompleteAction(private val viewModel: SmsAuthViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingEvent.onNext(SharedHolder)
    }
}
