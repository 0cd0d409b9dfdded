package app.di3

import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports a failed onboarding request as a false membership status.
 */
class RequestErrorConsumer(private val viewModel: OnboardingViewModel2) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.membershipStatus.onNext(false)
    }
}
