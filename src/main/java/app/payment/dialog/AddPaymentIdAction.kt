/*
 * Callback that adds its key to the view model's fetchedCardIds, a list that fetchPaymentAccounts
 * clears.
 */
package app.payment.dialog

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

class AddPaymentIdAction(private val fragment: PaymentCardFragment, private val key: String) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.fetchedCardIds.add(key)
    }
}
