/*
 * Handles a failed card registration: it logs the error, clears accountValid, tracks an error
 * display, routes the error by type, then refreshes the submit state. Network loss becomes an
 * error message. A CspRegisterCardException is either mapped onto field validity flags or sent to
 * one of several view model subjects, and then reported. Any other throwable goes to nextSubject
 * without being reported.
 */
package app.payment.card

import app.error.ErrorCodes
import app.error2.ErrorData
import app.error2.ErrorType
import app.error2.SharedHolder
import app.logging.Logger
import com.quamenix.selnolin.exceptions.CspRegisterCardException
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException

internal class HandleCardRegistrationError(private val viewModel: CardRegisterViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.v("onErrorResumeNext message = ${error.message}")
        viewModel.accountValid.set(false)
        with(viewModel.paymentHelper) {
            trackDisplay("SelnolinErrorAddpayment")

            when (error) {
                is NetworkNotAvailableException -> viewModel.emitError(
                    ErrorData(
                        errorMessageRes = error.toErrorMessageRes()
                    )
                )
                is CspRegisterCardException -> {
                    val errorCodes = error.errorCodes

                    // Payment error codes are checked first, so a code in that set never reaches
                    // the switch below. Each recognized field name sets one flag to true, and
                    // other names are ignored.
                    if (errorCodes.errorCode in ErrorCodes.paymentErrorCodes) {
                        error.fieldErrors().forEach {
                            when (it) {
                                "accountNum" -> viewModel.cardNumberValidity.set(true)
                                "expiryDate" -> viewModel.cvvValidity.set(true)
                                "cvv" -> viewModel.expiryValidity.set(true)
                                "accountLabel" -> viewModel.cardholderValidity.set(true)
                            }
                        }
                    } else {
                        // E110026 is matched before the retry and other code sets, so it always
                        // takes the blocked path even if a set contained it. Codes in no list fall
                        // back to nextSubject.
                        when (errorCodes.errorCode) {
                            "E110026" -> {
                                viewModel.registrationBlockedSubject.onNext(SharedHolder)
                                viewModel.cardManager.errorTypeSubject.onNext(
                                    ErrorType.PAYMENT_REGISTRATION_BLOCKED
                                )
                            }
                            "E510006", in ErrorCodes.retryErrorCodes, in ErrorCodes.otherErrorCodes ->
                                viewModel.exceptionSubject.onNext(error)
                            else -> viewModel.nextSubject.onNext(SharedHolder)
                        }
                    }

                    // Runs after both branches of the Csp case and wraps the error in a new
                    // Exception, with its details as the source.
                    reportError(
                        source = error.details,
                        throwable = Exception(error)
                    )
                }

                else -> {
                    viewModel.nextSubject.onNext(SharedHolder)
                }
            }
        }
        // Runs for every error type, after all flags are set.
        viewModel.updateSubmitEnabled()
    }
}
