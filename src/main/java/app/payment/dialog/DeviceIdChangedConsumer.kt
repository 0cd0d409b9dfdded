/*
 * Handles the result of the device-id check: a changed id emits a device-changed event, otherwise
 * a non-forced device registration starts, and its failures are only logged.
 */
package app.payment.dialog

import app.error2.SharedHolder
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.logging.Logger
import io.reactivex.rxjava3.functions.Consumer

class DeviceIdChangedConsumer(private val viewModel: PaymentCardViewModel) : Consumer<Boolean> {
    override fun accept(isDeviceIdChanged: Boolean) {
        Logger.FOREST.verbose("openSmsauth isDeviceIdChanged : $isDeviceIdChanged")
        // Reset before branching, so the flag is false after either outcome.
        viewModel.paymentDataManager.isDeviceIdChecked = false
        if (isDeviceIdChanged) {
            viewModel.deviceChangedEvents.onNext(SharedHolder)
        } else {
            // registerDevice
            viewModel.paymentDataManager.registerDevice(force = false)
                .subscribeBy(onError = { Logger.FOREST.verbose("registerDevice failed : $it") })
                .addTo(viewModel.disposables)
        }
    }
}
