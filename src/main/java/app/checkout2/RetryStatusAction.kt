/*
 * Retry action for payment status failures: fetches the payment accounts again.
 */
package app.checkout2

internal class RetryStatusAction(
    private val viewModel: CheckoutViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.observePaymentStatus()
  }
}
