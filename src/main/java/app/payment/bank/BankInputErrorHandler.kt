/*
 * Handles a failure while fetching input data. It logs the error, and it reports the error detail
 * to paymentHelper when the error is a CspRegisterBankException. It then shows an error with a
 * try-again button that calls registerBankAccount again.
 */
package app.payment.bank

import app.error2.ErrorData
import com.quamenix.selnolin.exceptions.CspRegisterBankException
import com.dorritor.my.catalogue.R

class BankInputErrorHandler(private val inputForm: BankAccountViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        timber.log.Timber.w("BankInputForm fetchInputInformation error = $error")

        (error as? CspRegisterBankException)?.let {
            inputForm.paymentHelper.reportError(it.errorDetail, java.lang.Exception(it))
        }

        // Expects an Exception here, because the error is cast before its message is looked up;
        // any other Throwable fails that cast.
        inputForm.showError(
            ErrorData(
                true,
                inputForm.errorMessageOf(error as Exception),
                R.string.text_try_again,
                RetryFetchInputAction(inputForm)
            )
        )
    }
}
