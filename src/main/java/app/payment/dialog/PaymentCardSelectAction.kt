/*
 * A no-argument function that, when invoked, passes value to selectCard on the fragment's view
 * model.
 */
package app.payment.dialog

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

class PaymentCardSelectAction(
    private val fragment: PaymentCardFragment,
    private val value: String?
) : Function0<Unit> by ({
    fragment.viewModel.selectCard(value)
})
