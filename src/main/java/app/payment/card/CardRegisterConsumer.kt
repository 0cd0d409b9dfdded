package app.payment.card

import app.account.linkage.AccessTokenTask
import app.error2.ErrorData
import app.logging.Logger
import com.dorritor.my.catalogue.R
import payment.model.PaymentAccountSettingModel

class CardRegisterConsumer(private val viewModel:CardRegisterViewModel) :
    yq.e_2<Any> {
    override fun accept(t: Any) {
        // Any other type throws ClassCastException before anything is logged.
        t as PaymentAccountSettingModel
        Logger.FOREST.log("accountDataManager DeviceId : ${t.deviceId}")
        viewModel.apply {
            // A device ID that is already registered stops here. Submit state is recomputed, error
            // 13 is emitted and accountValid is cleared, so ValidAccountPredicate then returns
            // false.
            if (cardManager.checkDeviceIdDoubleRegistered(t.deviceId)) {
                updateSubmitEnabled()
                emitError(ErrorData(R.string.text_app_error_occuerred, 13))
                accountValid.set(false)
            } else {
                loadingSubject2.c(true)
                // Registration steps run in order on the io scheduler; the result is handled on the main thread.
                val withToken = ir.c_2(cardManager.observeDesignatedCode(), AccessTokenTask(viewModel, 7))
                val tokenChecked = ir.d_2(withToken, LogAccessTokenError.instance)
                val registrationStream = ir.h(tokenChecked, RequestRegistrationStream(viewModel))
                val registrationChecked = ir.d_2(registrationStream, LogRegisterCardError.instance)
                val registrationCode = ir.h(registrationChecked, ExtractRegistrationCode(viewModel))
                val codeChecked = ir.d_2(registrationCode, LogAccessTokenCardError.instance)
                val cardRequest = ir.h(codeChecked, RegisterCardRequest(viewModel))
                val activation = ir.i_2(cardRequest, BuildActivationData(viewModel))
                    .o(sr.a_2.c)
                    .k(vq.b_2.a())
                or.a_2.a(
                    or.c_2.f(activation, HandleCardRegistrationError(viewModel), SubmitCreditCard(viewModel)),
                    disposables
                )
            }
        }

    }
}
