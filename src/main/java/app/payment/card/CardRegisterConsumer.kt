/*
 * Handles each PaymentAccountSettingModel emission by either refusing a device that is already
 * registered or starting the card registration chain. The refusal branch re-runs the submit check,
 * emits an error and clears accountValid. The other branch turns loading on, builds a Single chain
 * in which each step takes the previous step's result, and adds the subscription to the view
 * model's disposables.
 */
package app.payment.card

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import app.error2.ErrorData
import app.logging.Logger
import com.dorritor.my.catalogue.R
import payment.model.PaymentAccountSettingModel

class CardRegisterConsumer(private val viewModel:CardRegisterViewModel) :
    io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        // Any other item type fails here with ClassCastException.
        t as PaymentAccountSettingModel
        Logger.FOREST.log("accountDataManager DeviceId : ${t.deviceId}")
        viewModel.apply {
            if (cardManager.checkDeviceIdDoubleRegistered(t.deviceId)) {
                updateSubmitEnabled()
                emitError(ErrorData(R.string.text_app_error_occuerred, 13))
                // While accountValid is false, ValidAccountPredicate rejects every later account
                // item until the flag is set again.
                accountValid.set(false)
            } else {
                loadingSubject2.onNext(true)
                // Registration steps run in order on the io scheduler; the result is handled on the main thread.
                val withToken = io.reactivex.rxjava3.internal.operators.single.SingleDoFinally(cardManager.observeDesignatedCode()) { viewModel.loadingSubject2.onNext(false) }
                // Errors flow downstream, so a failure in the designated-code step also reaches
                // the two later doOnError loggers and is logged three times.
                val tokenChecked = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(withToken) { LogAccessTokenError.accept(it) }
                val registrationStream = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(tokenChecked, RequestRegistrationStream(viewModel))
                val registrationChecked = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(registrationStream) { LogRegisterCardError.accept(it) }
                val registrationCode = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(registrationChecked, ExtractRegistrationCode(viewModel))
                val codeChecked = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(registrationCode) { LogAccessTokenCardError.accept(it) }
                val cardRequest = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(codeChecked, RegisterCardRequest(viewModel))
                // Because subscribeOn sits below every step, the whole chain is subscribed on the
                // io scheduler, while observeOn delivers the completion or error on the main
                // thread.
                val activation = io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(cardRequest, BuildActivationData(viewModel))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                activation.subscribeBy(onError = HandleCardRegistrationError(viewModel), onComplete = SubmitCreditCard(viewModel)).addTo(disposables)
            }
        }

    }
}
