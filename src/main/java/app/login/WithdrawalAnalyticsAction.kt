/*
 * Logs a withdrawal analytics event for an account change; when analytics is null, nothing is
 * logged.
 */
package app.login

class WithdrawalAnalyticsAction(
    val viewModel: LoginViewModel
) : () -> Unit {
    override fun invoke() {
        val analytics = viewModel.paymentHelper.analytics
        analytics?.logEvent(
            "shop_pay",
            "shop_pay_withdrawal",
            "withdrawal_by_change_account_true",
        )
    }
}
