/*
 * Passes each emitted item, cast to PaymentCard, to presenter.setDefaultCardAccount; other types
 * throw ClassCastException.
 */
package payment2

import io.reactivex.rxjava3.functions.Consumer
import payment.account.PaymentCard

class ResultConsumer<T : Any>(
    private val presenter: CardListViewModel
) : Consumer<T> {

    override fun accept(item: T) {
        presenter.setDefaultCardAccount(item as PaymentCard)
    }
}
