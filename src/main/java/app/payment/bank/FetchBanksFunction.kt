/*
 * Maps any item to fetchBanks() with its value dropped by ignoreElement, so only completion or
 * error remains.
 */
package app.payment.bank

import io.reactivex.functions.Function

class FetchBanksFunction(private val viewModel: BankAccountListViewModel) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return viewModel.paymentDataManager.fetchBanks().ignoreElement()
    }
}
