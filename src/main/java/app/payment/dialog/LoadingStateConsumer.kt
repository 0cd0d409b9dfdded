/*
 * Passes each received Boolean unchanged to the view model's setCardSaved.
 */
package app.payment.dialog

import io.reactivex.rxjava3.functions.Consumer

class LoadingStateConsumer(private val viewModel: PaymentCardViewModel) : Consumer<Boolean> {
    override fun accept(booleanValue: Boolean) {
        viewModel.setCardSaved(booleanValue)
    }
}
