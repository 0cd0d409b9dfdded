/*
 * Supplies the credit-card registration step: the card form values and the SDK credit delegate
 * wait until apply, which cleans them and returns a Single that runs a CardRegisterTask on each
 * subscription.
 */
package payment

import app.login2.CardRegisterTask
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import model.ActivationResult
import app.payment.model.CardAccountResult
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class CreditCardRegistrationSource(private val manager: PaymentDataManager,
                                   private val cardNumber: String,
                                   private val expirationDate: String,
                                   private val cvv: String,
                                   private val cardholderName: String,
                                   private val delegate: CSPAccountCreditDelegate) : Function<ActivationResult, SingleFromCallable<CardAccountResult>> {
    override fun apply(activation: ActivationResult): SingleFromCallable<CardAccountResult> {
        // Every whitespace character is stripped from the card number and every slash from the
        // expiry, so "1234 5678" becomes "12345678" and "12/29" becomes "1229"; the CVV and name
        // pass unchanged.
        val task = CardRegisterTask(manager.cspHelper,
                cardNumber.replace("\\s".toRegex(), ""),
                expirationDate.replace("/".toRegex(), ""),
                cvv, cardholderName, delegate)
        return SingleFromCallable(task)
    }
}
