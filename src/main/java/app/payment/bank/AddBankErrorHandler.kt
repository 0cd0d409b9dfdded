/*
 * Turns a failed bank-account registration into view model state. Registration exceptions with
 * payment error codes flag the named form fields. Card error codes count down attempts and may
 * raise a failure event. Other codes go to registerErrorSubject or to a generic message, and any
 * other throwable becomes a generic message. When attempts run out, a block that expires one
 * minute later is written and logged. Every path ends by emitting false on successSubject.
 */
package app.payment.bank

import com.quamenix.selnolin.exceptions.CspRegisterBankException
import app.login2.PaymentBaseViewModel
import app.error.ErrorCodes
import app.error2.ErrorData
import app.error2.SharedHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.addTo
import payment.RegistrationBlockedLogger
import app.preferences.PreferenceWriteTask

class AddBankErrorHandler constructor(
    private val viewModel: BankAccountViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.isLoading.set(false)
        val paymentHelper = viewModel.paymentHelper
        paymentHelper.trackDisplay("SelnolinErrorAddpayment")
        if (e is CspRegisterBankException) {
            val errorData = e.errorData
            // Errors reported against single form fields
            if (errorData.errorCode in ErrorCodes.paymentErrorCodes) {
                val errorFields = e.getErrorFields()
                // Field names not listed below are ignored. An account name error flags both kana
                // name fields.
                errorFields.forEach { errorField ->
                    when (errorField) {
                        "branchCode" -> viewModel.pageState.set(BranchCodeError.NO_CONFIRMATION)
                        "accountName" -> viewModel.let {
                            it.familyNameKanaError.set(true)
                            it.givenNameKanaError.set(true)
                        }
                        "accountNum" -> {
                            viewModel.errorType.set(AccountNumberError.NO_CONFIRMATION)
                        }
                    }
                }
            } else {
                when {
                    errorData.errorCode in ErrorCodes.cardErrorCodes -> {
                        // Example: with remainingAttempts at 1 this gives 0, so maxAttempt is true
                        // and the failure event is sent instead of the message. At 3 it gives 2,
                        // and only the message is shown.
                        val failedAttempt = paymentHelper.remainingAttempts.minus(1)
                        val maxAttempt = failedAttempt <= 0
                        viewModel.isNoBankAvailable.set(maxAttempt)
                        if(maxAttempt) {
                            viewModel.failureSubject.onNext(SharedHolder)
                        } else {
                            viewModel.emitError(ErrorData(errorMessageRes = PaymentBaseViewModel.toErrorMessageRes(e)))
                        }
                        viewModel.validateInput()
                    }
                    errorData.errorCode in ErrorCodes.otherErrorCodes -> {
                        viewModel.registerErrorSubject.onNext(e)
                    }
                    else -> {
                        viewModel.emitError(ErrorData(errorMessageRes = PaymentBaseViewModel.toErrorMessageRes(e)))
                    }
                }
            }
            // Only registration exceptions are reported, whichever code branch ran.
            paymentHelper.reportError(e.errorDetail, Exception(e))
        } else {
            viewModel.emitError(ErrorData(errorMessageRes = PaymentBaseViewModel.toErrorMessageRes(e)))
        }
        // The block is written only when the flag is set and remainingAttempts itself is at most
        // 0. Otherwise the form is validated again.
        if(viewModel.isNoBankAvailable.get() && paymentHelper.remainingAttempts <= 0) {
            // expiration one minute from now
            val expiration = System.currentTimeMillis() + 60_000L
            val paymentManager = viewModel.paymentManager
            // The write runs on subscribe and the logger runs after it completes. The disposable
            // is added to the view model's disposables.
            Completable.fromAction(PreferenceWriteTask(paymentManager, 1, expiration))
                .doOnComplete(RegistrationBlockedLogger(expiration, paymentManager))
                .subscribe()
                .addTo(viewModel.disposables)
        } else {
            viewModel.validateInput()
        }
        viewModel.successSubject.onNext(false)
    }
}
