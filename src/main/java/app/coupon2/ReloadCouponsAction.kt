/*
 * When invoked, restarts the presenter's account fetch and, through it, the coupon refresh.
 */
package app.coupon2

class ReloadCouponsAction (private val presenter: CouponPresenter) : () -> Unit {

    override fun invoke() {
        presenter.observeAccount()
    }
}
