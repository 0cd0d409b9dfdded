/*
 * Callback that makes the bound card id the designated device's default. On success the view model
 * emits on qrCodeSubject.
 */
package app.payment.dialog

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

class SetDefaultCardAction(private val fragment: PaymentCardFragment, private val key: String) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setDefaultCard(key)
    }
}
