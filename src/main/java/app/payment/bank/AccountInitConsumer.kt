/*
 * Reacts to account settings either by running bank-account registration on a background thread
 * or, when the device is rejected, by revalidating the form and emitting a generic error.
 * Registration is a single Rx chain of mapper objects, each fed the result of the step before it.
 * Results and errors are delivered on the main thread, and the subscription is owned by the view
 * model's compositeDisposable.
 */
package app.payment.bank

import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.logging.Logger
import payment.model.PaymentAccountSettingModel
import app.error2.ErrorData

class AccountInitConsumer(
        private val viewModel: BankAccountViewModel
) : Consumer<PaymentAccountSettingModel> {
    override fun accept(accountSettingModel: PaymentAccountSettingModel) {
        Logger.debug("accountDataManager DeviceId : "
                + accountSettingModel.deviceId)

        viewModel.apply {
            if (paymentManager.isInvalidDevice(accountSettingModel.deviceId).not()) {
                // Paired with the doFinally below, which resets the flag on completion, error or
                // disposal.
                registerLoadingSubject.onNext(true)
                // doOnError only observes and does not stop the error. An error from an early
                // step, such as the token fetch, therefore passes through every later doOnError
                // handler before it reaches AddBankErrorHandler.
                paymentManager.fetchAccessToken()
                        .doOnError(AccessTokenErrorLogger)
                        .flatMap(ConfirmTokenMapper(viewModel))
                        .doOnError(RegisterBankAccountErrorHandler)
                        .flatMap(RegistrationCodeMapper(viewModel))
                        .doOnError(RegisterErrorLogger::accept)
                        .flatMap(RegisterAccountFunction(viewModel))
                        .flatMapCompletable(RegisterResultMapper(viewModel))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { registerLoadingSubject.onNext(false) }
                        .subscribeBy(AddBankErrorHandler(viewModel), ConfirmBankAction(viewModel))
                        .addTo(compositeDisposable)

            } else {
                validateInput()
                emitError(ErrorData(errorMessageRes = R.string.text_app_error_occuerred))
            }
        }
    }
}
