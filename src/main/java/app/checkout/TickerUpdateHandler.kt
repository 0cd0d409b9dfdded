/*
 * Copies a ticker model's message and url into the view model, then subscribes to the use case's
 * ticker string stream. Each emission goes to a TickerChangeHandler keyed on the new values. A
 * model with an empty message or url changes nothing, so the previous fields and subscription stay
 * in place.
 */
package app.checkout

import app.model.TickerBusinessModel
import app.binding2.currentValue
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class TickerUpdateHandler(val viewModel: MembershipViewModel) :
    (TickerBusinessModel) -> Unit {
    private var tickerDisposable: Disposable? = null

    override fun invoke(tickerBusinessModel: TickerBusinessModel) {
        val messageOnePlainText = tickerBusinessModel.messageOne
        val urlLink: String = tickerBusinessModel.url
        if (messageOnePlainText.isNotEmpty() && urlLink.isNotEmpty()) {
            viewModel.tickerMessage.set(messageOnePlainText)
            viewModel.tickerSubtitle.set(urlLink)
            // The key joins the two fields just set with a hyphen, so "Sale" and "/sale" give
            // "Sale-/sale".
            val key = "${viewModel.tickerMessage.currentValue()}-${viewModel.tickerSubtitle.currentValue()}"
            val updateTextChange: (String) -> Unit = TickerChangeHandler(key, viewModel)

            // Each qualifying update replaces the previous subscription in
            // disposables.
            tickerDisposable?.let { viewModel.disposables.remove(it) }
            tickerDisposable = viewModel.useCase.observeTickerString()
                .subscribeBy(onNext = updateTextChange)
                .addTo(viewModel.disposables)
        }
    }
}
