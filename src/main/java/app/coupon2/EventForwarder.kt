/*
 * Ignores each received value and emits SharedHolder on the view-model's message subject.
 */
package app.coupon2

import app.config.SharedHolder
import io.reactivex.rxjava3.functions.Consumer

class EventForwarder<T : Any>(private val viewModel: CouponViewModel2) : Consumer<T> {

    override fun accept(t: T) {
        viewModel.messageSubject.onNext(SharedHolder)
    }
}
