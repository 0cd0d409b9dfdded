/*
 * Copies each received Boolean into the view model's qrCodeUnlocked field.
 */
package app.payment.dialog

class BooleanStateSetter(private val viewModel: PaymentCardViewModel) : Function1<Boolean, Unit> {
    override fun invoke(qrUnlock: Boolean) {
        viewModel.qrCodeUnlocked.set(qrUnlock)
    }
}
