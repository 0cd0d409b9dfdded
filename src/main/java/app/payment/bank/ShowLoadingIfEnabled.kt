/*
 * Calls showLoading on the list view model for every item it receives, because enabled is always
 * true.
 */
package app.payment.bank

import io.reactivex.functions.Consumer

class ShowLoadingIfEnabled(
    private val viewModel: BankAccountListViewModel
) : Consumer<Any> {
    private val enabled: Boolean = true

    override fun accept(t: Any) {
        if (enabled) {
            viewModel.showLoading()
        }
    }
}
