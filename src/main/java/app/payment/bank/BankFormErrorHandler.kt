/*
 * Handles a form failure by showing its mapped error message, hiding the loading indicator and
 * setting isSubmitting back to false.
 */
package app.payment.bank

import app.error2.ErrorData

class BankFormErrorHandler(private val inputForm: BankAccountViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        inputForm.showError(
            ErrorData(
                errorMessageRes = inputForm.errorMessageOf(it)
            )
        )
        inputForm.hideLoading()
        inputForm.isSubmitting.set(false)
    }
}
