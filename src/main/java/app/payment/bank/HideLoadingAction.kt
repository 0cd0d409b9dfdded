/*
 * Callback that hides the form's loading indicator whenever it is invoked.
 */
package app.payment.bank

class HideLoadingAction(val inputForm: BankAccountViewModel) : () -> Unit {
    override fun invoke() {
        inputForm.hideLoading()
    }
}
