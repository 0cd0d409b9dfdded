package app.payment.bank

import app.error2.ErrorData

/**
 * Shows a non-retry error, then resets loading and submitting so the form can be sent again.
 */
class BankFormErrorHandler(private val inputForm: BankInputViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        inputForm.showError(
            ErrorData(
                error = inputForm.errorMessageOf(it)
            )
        )
        inputForm.hideLoading()
        inputForm.isSubmitting.set(false)
    }
}
