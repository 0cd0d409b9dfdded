package app.di3

object LogErrorConsumer : yq.e_2<Throwable> {
    override fun accept(error: Throwable) {
        // The message is fixed; the throwable's type and text are not logged.
        vt.a_2.a.a("[OnboardingViewModel] enablePaymentFeature error")
    }
}
