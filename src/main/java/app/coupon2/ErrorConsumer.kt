/*
 * Casts each received value to Throwable and reports it to the presenter as a Failure.
 */
package app.coupon2

import app.catalogue.Failure
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(private val view: CouponPresenter) : Consumer<T> {

    override fun accept(t: T) {
        view.handleFailure(Failure(t as Throwable))
    }
}
