package app.di3

import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports a succeeded onboarding request as a true membership status and keeps the onboarding as
 * completed, which the payment-account fetch asks for; the response itself is not read.
 */
class RequestSuccessConsumer(private val viewModel: OnboardingViewModel2) : Consumer<Any> {
    override fun accept(response: Any) {
        viewModel.repository.setOnboardingCompleted(true)
        viewModel.membershipStatus.onNext(true)
    }
}
