/*
 * Writes one piece of payment data chosen by selector; the branches cast first and second in
 * opposite roles.
 */
package actions

import app.payment.domain.PaymentStatus
import io.reactivex.rxjava3.functions.Action
import payment.PaymentDataManager

/**
 * Action chosen by selector: 4 stores the designated (default) card id, 5 stores the payment
 * status.
 */
class MultiAction(private val selector: Int, private val first: Any?, private val second: Any?) : Action {
    override fun run() {
        when (selector) {
            // Here second is the manager and first is the card id; apply() saves in the
            // background.
            4 -> (second as PaymentDataManager).local.sharedPreferences
                .edit()
                .putString("designated_id", first as String)
                .apply()
            // Here first is the manager and second is the status whose code is stored.
            5 -> (first as PaymentDataManager).local.setPaymentStatusCode((second as PaymentStatus).code)
            else -> throw IllegalArgumentException("selector $selector")
        }
    }
}
