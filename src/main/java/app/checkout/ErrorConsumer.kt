/*
 * Turns a stream error into a Failure for the presenter's handleFailure:
 * NetworkNotAvailableException maps to OFFLINE, anything else to LINKAGE, and every failure offers
 * onRetry as a RETRY resolution.
 */
package app.checkout

import app.catalogue.Failure
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(val presenter: MenuPresenter, val onRetry: () -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.handleFailure(
            Failure(
                throwable = e, failureType = if (e is NetworkNotAvailableException) {
                    Failure.FailureType.OFFLINE
                } else {
                    Failure.FailureType.LINKAGE
                }, resolution = onRetry, resolutionType = Failure.ResolutionType.RETRY
            )
        )
    }
}
