/*
 * Resets local payment data on each trigger. Success logs the withdrawal analytics event, and
 * failure logs a fixed error message. The subscription joins the view model's disposables.
 */
package app.login

import app.config.SharedHolder
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class WithdrawalTriggerHandler(
    val viewModel: LoginViewModel
) : (SharedHolder) -> Unit {
    override fun invoke(it: SharedHolder) {
        viewModel.paymentHelper.manager.resetLocalPaymentData().subscribeBy(
            ResetPaymentErrorLogger, WithdrawalAnalyticsAction(viewModel)
        ).addTo(viewModel.disposables)
    }
}
