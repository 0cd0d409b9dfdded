/*
 * Ignores its input and returns the result of cardManager.deletePayment for the stored card, cast
 * to R.
 */
package payment2

import io.reactivex.rxjava3.functions.Function
import payment.account.PaymentCard

class ResolveCardMapper<T : Any, R : Any>(
    private val request: PaymentCard,
    private val presenter: CardListViewModel
) : Function<T, R> {

    override fun apply(item: T): R {
        // A null cardId throws here.
        return presenter.cardManager.deletePayment(
            request.account,
            request.cardId!!,
            true
        ) as R
    }
}
