package onboarding

import yq.Consumer

class PagesListConsumer<T>(private val viewModel: OnboardingViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // A non-list value throws ClassCastException; element types are not checked.
        viewModel.onboardingStepsSubject.c(t as List<OnboardingPage>)
    }
}
