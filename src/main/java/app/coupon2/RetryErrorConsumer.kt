package app.coupon2

import app.catalogue.Failure
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import yq.e_2

class RetryErrorConsumer<T>(private val view: CouponPresenter) : e_2<T> {

    override fun accept(t: T) {
        val reason = t as Throwable
        // Only NetworkNotAvailableException counts as OFFLINE; every other error is treated as
        // LINKAGE, and both offer a retry that reloads coupons.
        val failureType =
            if (reason is NetworkNotAvailableException) Failure.FailureType.OFFLINE else Failure.FailureType.LINKAGE
        view.handleFailure(
            Failure(
                reason,
                failureType = failureType,
                resolutionType = Failure.ResolutionType.RETRY,
                retryAction = ReloadCouponsAction(view)
            )
        )
    }
}
