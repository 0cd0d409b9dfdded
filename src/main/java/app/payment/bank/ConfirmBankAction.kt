/*
 * Completion action that stops loading, emits on navigationSubject, then publishes
 * registrationCode as a BANK_ACCOUNT result through paymentManager.
 */
package app.payment.bank

import app.error2.SharedHolder
import app.payment.domain.AccountType

class ConfirmBankAction constructor(
    private val viewModel: BankAccountViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.set(false)
        viewModel.navigationSubject.onNext(SharedHolder)
        viewModel.paymentManager.publishAuthResult(viewModel.registrationCode, AccountType.BANK_ACCOUNT)
    }
}
