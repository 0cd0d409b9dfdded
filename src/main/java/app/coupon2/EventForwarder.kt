package app.coupon2

import app.config.SharedHolder
import yq.e_2

class EventForwarder<T>(private val viewModel: CouponViewModel2) : e_2<T> {

    override fun accept(t: T) {
        // The incoming value is ignored; every event emits the single SharedHolder object.
        viewModel.messageSubject.c(SharedHolder)
    }
}
