package app.payment.bank

import events.SharedHolder
import paymentmethod.PaymentMethodType

class ConfirmBankAction constructor(
    private val viewModel: BankAccountViewModel
) : () -> Unit {
    /**
     * Navigation is signalled before the auth result is published, with registrationCode passed as
     * the nonce.
     */
    override fun invoke() {
        viewModel.isLoading.set(false)
        viewModel.navigationSubject.onNext(SharedHolder)
        val paymentNonce = viewModel.registrationCode
        viewModel.paymentManager.publishAuthResult(paymentNonce, PaymentMethodType.BANK_ACCOUNT)
    }
}
