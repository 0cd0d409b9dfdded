/*
 * A no-argument action that emits Continue on the view model's errorEvent.
 */
package onboarding

import app.config.Continue

class NotifyUnitAction(private val viewModel:OnboardingViewModel): ()->Unit {
    override fun invoke() {
        viewModel.errorEvent.onNext(Continue)
    }
}
