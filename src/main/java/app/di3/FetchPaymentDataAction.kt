/*
 * When invoked, loads or creates the device id through the view model's payment repository and
 * requests that device's account setting, retrying on unauthorized responses with the devices data
 * manager and a RegisterDeviceSource. It then subscribes with ErrorResetAction and
 * SubscribeAuthSetupAction as callbacks. The subscription joins the view model's disposables, and
 * the incoming signal is never read.
 */
package app.di3

import app.data.mapping.retryOnUnauthorizedSingle
import app.error2.SharedHolder
import app.payment.model.PaymentAccountType
import or.addTo
import or.subscribeBy
import payment.RegisterDeviceSource
import sr.Schedulers

class FetchPaymentDataAction (viewModel: SmsAuthViewModel) : (SharedHolder) -> Unit {
    private val viewModel = viewModel
    override fun invoke(aSignal: SharedHolder) {
        val paymentRepository = viewModel.repository
        val request = PaymentAccountType(paymentRepository.loadOrCreateDeviceId())
        val single = paymentRepository.remote.fetchAccountSetting(request).retryOnUnauthorizedSingle(paymentRepository.devicesDataManager, true, RegisterDeviceSource(paymentRepository))
        dr.r_2(single, MappingObservableCompat(viewModel)).subscribeOn(Schedulers.c)
            .subscribeBy(
                ErrorResetAction(viewModel),
                SubscribeAuthSetupAction(viewModel)
            )
            .addTo(viewModel.disposables)
    }
}
