package app.payment.card

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Invoke [CardRegisterViewModel.startLoading] when the stream is subscribed to
 */
internal class ReloadOnTrigger(private val viewModel: CardRegisterViewModel) :
    Consumer<Disposable> {
    /**
     * Runs on subscription, before any item arrives, so loading starts with the request.
     */
    override fun accept(t: Disposable) {
        viewModel.startLoading()
    }
}
