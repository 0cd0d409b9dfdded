/*
 * Stores the triple's first element as the view-model's coupon code and passes its coupon list on
 * unchanged.
 */
package app.coupon2

import io.reactivex.rxjava3.functions.Function

class CouponCodeMapper(private val viewModel: CouponViewModel2) :
    Function<Triple<String, CouponList, *>, CouponList> {

    override fun apply(t: Triple<String, CouponList, *>): CouponList {
        viewModel.couponCode = t.first

        return t.second
    }
}
