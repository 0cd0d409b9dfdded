/*
 * Casts each emitted value to PaymentAccountSettingModel and stores its deviceId in
 * displayMessage. When that id is not blank and differs from the repository's deviceId, it emits
 * true on blockedStateSubject.
 */
package app.di3

import payment.model.PaymentAccountSettingModel
import io.reactivex.rxjava3.functions.Consumer

class PhoneNumberChangedConsumer<T>(viewModel: SmsAuthViewModel) : Consumer<Any> {
    private val viewModel = viewModel
    override fun accept(it: Any) {
        val setting = it as PaymentAccountSettingModel
        viewModel.displayMessage = setting.deviceId
        if ((!setting.deviceId.isBlank()) && viewModel.displayMessage != viewModel.repository.deviceId) {
            viewModel.blockedStateSubject.onNext(true)
        }
    }
}
