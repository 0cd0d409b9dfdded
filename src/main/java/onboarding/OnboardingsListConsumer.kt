/*
 * Casts each received value to a page list and emits it on pagesRelay.
 */
package onboarding

import io.reactivex.rxjava3.functions.Consumer

class OnboardingsListConsumer<T : Any>(private val viewModel: OnboardingViewModel2) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.pagesRelay.onNext(t as List<OnboardingPage>)
    }
}
