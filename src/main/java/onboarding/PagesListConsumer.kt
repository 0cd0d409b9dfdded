/*
 * Casts each received value to an OnboardingStep list and emits it on onboardingStepsSubject.
 */
package onboarding

import io.reactivex.rxjava3.functions.Consumer

class PagesListConsumer<T : Any>(private val viewModel: OnboardingViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.onboardingStepsSubject.onNext(t as List<OnboardingStep>)
    }
}
