/*
 * Retry callback that calls fetchBanks on the list view model again.
 */
package app.payment.bank

class RetryFetchBanksAction(val viewModel: BankAccountListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fetchBanks()
    }
}
