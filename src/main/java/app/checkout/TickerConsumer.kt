/*
 * Forwards each received string into the presenter's tickerSubject.
 */
package app.checkout

import io.reactivex.rxjava3.functions.Consumer

class TickerConsumer(val presenter: MenuPresenter) : Consumer<String> {
    override fun accept(t: String) {
        presenter.tickerSubject.onNext(t)
    }
}
