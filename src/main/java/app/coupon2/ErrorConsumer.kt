package app.coupon2

import app.catalogue.Failure
import yq.e_2

class ErrorConsumer<T>(private val view: CouponPresenter) : e_2<T> {

    override fun accept(t: T) {
        // Unlike RetryErrorConsumer, this failure has no retry action; a non-Throwable value
        // throws ClassCastException.
        view.handleFailure(Failure(t as Throwable))
    }
}
