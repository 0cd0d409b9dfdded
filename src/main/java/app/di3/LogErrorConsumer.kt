/*
 * Writes a fixed debug log line for any error, ignoring its details.
 */
package app.di3

object LogErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
        timber.log.Timber.d("[OnboardingViewModel] enablePaymentFeature error")
    }
}
