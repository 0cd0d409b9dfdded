/*
 * Retry action that replays activatePayment with the stored payment option, passing false.
 */
package payment

import model.PaymentActivation

class ActivatePaymentRetry(private val manager: PaymentDataManager, private  val paymentOption: PaymentActivation) : () -> Any? {
    override fun invoke(): Any? {
        return manager.activatePayment(paymentOption, false)
    }
}
