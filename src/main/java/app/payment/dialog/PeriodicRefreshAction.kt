/*
 * Per-tick callback: unless skipUnlockRefresh is set, it re-reads the unlock state, and then it
 * forces a new payment code on every tick.
 */
package app.payment.dialog

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

class PeriodicRefreshAction(private val fragment: PaymentCardFragment) : (Long) -> Unit {

    override fun invoke(it: Long) {
        if (fragment.skipUnlockRefresh.not()) {
            fragment.viewModel.refreshQrCodeUnlocked()
        }
        // Forcing still does nothing while a code is loading or no default card is set; see
        // isUpdateNeeded.
        fragment.viewModel.getPaymentQrCode(true)
    }
}
