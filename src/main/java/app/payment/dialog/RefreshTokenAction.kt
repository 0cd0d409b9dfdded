/*
 * Callback that asks the view model to reapply the stored promotion code when it is not empty.
 */
package app.payment.dialog

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

class RefreshTokenAction(private val fragment: PaymentCardFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.refreshToken()
    }
}
