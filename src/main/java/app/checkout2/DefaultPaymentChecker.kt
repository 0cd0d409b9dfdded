/*
 * Records whether a default card is set; startCheckout reads this flag to decide whether to go to
 * the membership step.
 */
package app.checkout2

import payment.CardSummary

internal class DefaultPaymentChecker(
    private val viewModel: CheckoutViewModel) : (Pair<CardSummary, *>) -> Unit {
  override fun invoke(p1: Pair<CardSummary, *>) {
    timber.log.Timber.Forest.d("hasDefaultPaymentSetting ${p1.first.defaultCardId}")
    viewModel.hasDefaultPayment = p1.first.defaultCardId != null
  }
}
