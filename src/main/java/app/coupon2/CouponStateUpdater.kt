package app.coupon2

class CouponStateUpdater(private val viewModel: CouponViewModel2) :
    Function1<kotlin.Pair<Boolean, CouponList2>, Unit> {

    override fun invoke(pair: kotlin.Pair<Boolean, CouponList2>) {
        val shouldIncludeUnused = pair.first
        val newState = pair.second

        viewModel.refreshState.s(shouldIncludeUnused)

        val subject = viewModel.couponsSubject
        val currentState = subject.F()

        // On the first load there is no previous list to copy from.
        if (currentState != null) {
            CouponViewModel2.copySelection(newState.storeAndOnlineCoupons, currentState.storeAndOnlineCoupons)
            CouponViewModel2.copySelection(newState.storeCoupons, currentState.storeCoupons)
            CouponViewModel2.copySelection(newState.onlineCoupons, currentState.onlineCoupons)
        }

        // Selection must be copied before emitting, so observers never see the new list with
        // details collapsed.
        subject.c(newState)
    }
}
