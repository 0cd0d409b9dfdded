/*
 * Failure resolution that repeats loadMembership with the same three force flags captured when the
 * failure was built.
 */
package membership

class RetryAction constructor(
        val presenter: MembershipPresenter,
        val forceAccount: Boolean,
        val forceOrders: Boolean,
        val forcePayment: Boolean
) : () -> Unit {
    override fun invoke() {
        presenter.loadMembership(forceAccount, forceOrders, forcePayment)
    }
}
