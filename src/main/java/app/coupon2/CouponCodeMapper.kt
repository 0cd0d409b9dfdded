package app.coupon2

import yq.j_2
import yr.l_2

class CouponCodeMapper(private val viewModel: CouponViewModel2) :
    j_2<l_2<String, CouponList2, *>, CouponList2> {

    override fun apply(t: l_2<String, CouponList2, *>): CouponList2 {
        // Side effect: the code from the pair is stored on the view model before the list is
        // passed on.
        viewModel.couponCode = t.a

        return t.b
    }
}
