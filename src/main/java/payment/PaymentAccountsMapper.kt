package payment

import app.error2.ErrorType
import app.payment.model.PaymentAccounts
import io.reactivex.rxjava3.functions.Function

/**
 * Pairs the accounts with the designated card id. Unless the caller accepts having no payment
 * account, an empty set is reported as missing payment information.
 */
class PaymentAccountsMapper(private val withoutPaymentAccount: Boolean, private val manager: PaymentDataManager) :
    Function<Pair<PaymentAccounts, String>, Pair<PaymentAccounts, String>> {
    override fun apply(t: Pair<PaymentAccounts, String>): Pair<PaymentAccounts, String> {
        if (!withoutPaymentAccount && t.first.isEmpty()) {
            manager.errorTypeSubject.onNext(ErrorType.PAYMENT_INFORMATION_MISSING)
        }
        return t
    }
}
