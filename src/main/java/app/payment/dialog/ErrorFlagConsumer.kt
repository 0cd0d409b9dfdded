/*
 * On any error, sets defaultCardFetched just as a successful card mapping does.
 */
package app.payment.dialog

import io.reactivex.rxjava3.functions.Consumer

class ErrorFlagConsumer(private val viewModel: PaymentCardViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.defaultCardFetched = true
    }
}
