/*
 * Callback that starts payment on the owner's view model with its fixed code.
 */
package app.dialog

class PaymentSubscribeAction(private val owner: StoreModeFragment, private val paymentCode: String) : () -> Unit {
    override fun invoke() {
        owner.viewModel.startPayment(paymentCode)
    }
}
