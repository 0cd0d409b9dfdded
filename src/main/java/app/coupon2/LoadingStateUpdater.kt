/*
 * Applies a pair of flags (in progress, show always) to the view-model's loading state, progress
 * subject and button subject.
 */
package app.coupon2

class LoadingStateUpdater(private val viewModel: CouponViewModel2) :
    Function1<kotlin.Pair<Boolean, Boolean>, Unit> {

    override fun invoke(pair: kotlin.Pair<Boolean, Boolean>) {
        val inProgress = pair.first
        val showAlways = pair.second

        viewModel.loadingState.set(inProgress)

        val showProgress = !showAlways || !inProgress
        val progressSubject = viewModel.progressSubject
        val previousProgress = progressSubject.getValue()

        // Tracing the pairs: (true, true) emits progress false and button true. Any other pair
        // computes true here, so after a previous true it emits only false and leaves the button
        // alone.
        if (previousProgress == true && showProgress) {
            progressSubject.onNext(false)
        } else {
            progressSubject.onNext(showProgress)
            val enableButton = showAlways && inProgress
            viewModel.buttonEnabledSubject.onNext(enableButton)
        }
    }
}
