/*
 * Reports an RxJava error to the presenter as ErrorData with a message resource.
 */
package payment2

import app.error2.ErrorData
import app.login2.PaymentBaseViewModel
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(
    private val presenter: CardListViewModel
) : Consumer<T> {

    override fun accept(item: T) {
        // Any non-Throwable item throws ClassCastException here.
        val it = item as Throwable
        presenter.emitError(ErrorData(errorMessageRes = PaymentBaseViewModel.toErrorMessageRes(it)))
    }
}
