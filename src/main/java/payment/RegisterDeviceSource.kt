/*
 * Registers the device remotely under the manager's loaded or newly created device ID, passing
 * retryOnUnauthorizedSingle a new RegisterDeviceSource to repeat the call.
 */
package payment

import app.data.mapping.retryOnUnauthorizedSingle
import app.payment.model.PaymentAccountType

class RegisterDeviceSource(private val manager: PaymentDataManager) : () -> Any? {
    override fun invoke(): Any? {
        return manager.remote.registerDevice(PaymentAccountType(manager.loadOrCreateDeviceId()))
                .retryOnUnauthorizedSingle(manager.devicesDataManager, false, RegisterDeviceSource(manager))
    }
}
