/*
 * Copies each loading flag into isFormLoading, then revalidates the form.
 */
package app.payment.bank

import kotlin.Unit

class LoadingFlagObserver(
        private val viewModel: BankAccountViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.isFormLoading.set(isLoading)
        viewModel.validateInput()
    }
}
