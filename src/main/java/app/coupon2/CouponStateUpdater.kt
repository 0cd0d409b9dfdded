/*
 * Publishes each newly loaded coupon list, together with its refresh flag, into the view-model.
 * Before publishing, it carries each section's showingDetails flags over from the list being
 * replaced.
 */
package app.coupon2

class CouponStateUpdater(private val viewModel: CouponViewModel2) :
    Function1<kotlin.Pair<Boolean, CouponList>, Unit> {

    override fun invoke(pair: kotlin.Pair<Boolean, CouponList>) {
        val shouldIncludeUnused = pair.first
        val newState = pair.second

        viewModel.refreshState.set(shouldIncludeUnused)

        val subject = viewModel.couponsSubject
        val currentState = subject.value

        // The copy has to come before onNext so subscribers see the carried-over flags. On the
        // first emission there is no previous list, so nothing is copied.
        if (currentState != null) {
            CouponViewModel2.copySelection(newState.storeAndOnlineCoupons, currentState.storeAndOnlineCoupons)
            CouponViewModel2.copySelection(newState.storeCoupons, currentState.storeCoupons)
            CouponViewModel2.copySelection(newState.onlineCoupons, currentState.onlineCoupons)
        }

        subject.onNext(newState)
    }
}
