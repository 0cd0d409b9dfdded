/*
 * Stores a new member id in inputText and requests a fresh payment QR code; when the id equals the
 * current text, nothing happens.
 */
package app.payment.dialog

import app.logging.Logger

class MemberIdChangeHandler(private val viewModel: PaymentCardViewModel) : Function1<String, Unit> {
    override fun invoke(it: String) {
        Logger.FOREST.verbose("PaymentCardViewModel::getMemberId : .$it.")
        if (it != viewModel.inputText.get()) {
            viewModel.inputText.set(it)
            viewModel.getPaymentQrCode(true)
        }
    }
}
