/*
 * Reports each received error to the presenter as a retryable Failure, with ReloadCouponsAction as
 * the resolution.
 */
package app.coupon2

import app.catalogue.Failure
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import io.reactivex.rxjava3.functions.Consumer

class RetryErrorConsumer<T : Any>(private val view: CouponPresenter) : Consumer<T> {

    override fun accept(t: T) {
        val reason = t as Throwable
        // NetworkNotAvailableException maps to OFFLINE, and every other Throwable maps to LINKAGE.
        // A non-Throwable value fails at the cast above.
        val failureType =
            if (reason is NetworkNotAvailableException) Failure.FailureType.OFFLINE else Failure.FailureType.LINKAGE
        view.handleFailure(
            Failure(
                reason,
                failureType = failureType,
                resolutionType = Failure.ResolutionType.RETRY,
                resolution = ReloadCouponsAction(view)
            )
        )
    }
}
