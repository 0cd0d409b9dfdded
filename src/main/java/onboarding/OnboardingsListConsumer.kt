package onboarding

import yq.Consumer

class OnboardingsListConsumer<T>(private val viewModel: OnboardingViewModel2) : Consumer<T> {
    override fun accept(t: T) {
        // A non-list value throws ClassCastException; element types are not checked.
        viewModel.pagesRelay.c(t as List<OnboardingPage>)
    }
}
