/*
 * Retry callback that calls registerBankAccount on the form again.
 */
package app.payment.bank

class RetryFetchInputAction(val inputForm: BankAccountViewModel) : () -> Unit {
    override fun invoke() {
        inputForm.registerBankAccount()
    }
}
