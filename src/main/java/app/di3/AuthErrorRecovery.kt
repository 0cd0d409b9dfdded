/*
 * Recovers from any error by ignoring the throwable and returning a chain that deletes the device
 * remotely and then registers it again. Each remote call goes through retryOnUnauthorizedSingle
 * with its own source and with allowRetry set.
 */
package app.di3

import app.data.mapping.retryOnUnauthorizedSingle
import app.payment.model.PaymentAccountType
import payment.DeleteDeviceSource
import payment.RegisterDeviceSource

class AuthErrorRecovery(private val viewModel: SmsAuthViewModel) : io.reactivex.rxjava3.functions.Function<Throwable, Any> {

    override fun apply(it: Throwable): Any {
        return viewModel.manager.let { repo ->
            val ph = repo.remote.deleteDevice()
                .retryOnUnauthorizedSingle(repo.devicesDataManager, allowRetry = true, callingFunction = DeleteDeviceSource(repo))
            // The device id is loaded or created as soon as apply runs, before either remote call
            // is subscribed.
            val localStore = repo.loadOrCreateDeviceId()
            val authObservable = PaymentAccountType(deviceId = localStore)
                .let { repo.remote.registerDevice(it) }
                .retryOnUnauthorizedSingle(repo.devicesDataManager, allowRetry = true, callingFunction = RegisterDeviceSource(repo))

            ph.andThen(authObservable)
        }
    }
}
