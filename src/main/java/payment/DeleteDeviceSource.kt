/*
 * Starts the remote device deletion, passing retryOnUnauthorizedSingle the devices manager, false
 * and a new DeleteDeviceSource to repeat the call.
 */
package payment

import app.data.mapping.retryOnUnauthorizedSingle

class DeleteDeviceSource(private val manager: PaymentDataManager) : () -> Any? {
    override fun invoke(): Any? {
        return manager.remote.deleteDevice()
                .retryOnUnauthorizedSingle(manager.devicesDataManager, false, DeleteDeviceSource(manager))
    }
}
