/*
 * Runs when registerBankAccount's chain is subscribed. shouldRefresh is fixed to true, so loading
 * always shows, and doFinally there hides it.
 */
package app.payment.bank

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ResultRefreshConsumer(private val viewModel: BankAccountViewModel) : Consumer<Disposable> {

    private val shouldRefresh = true

    override fun accept(t: Disposable) {
        if (shouldRefresh) {
            viewModel.showLoading()
        }
    }
}
