package remoteconfig

import app.payment.model.PayRemoteConfigEntity
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import payment.PaymentRemoteConfig

/**
 * Fetches and activates the remote config, trying up to [attempts] times, then emits the payment
 * settings; the last failure is emitted as the error.
 */
class ConfigSource(private val remoteConfig: PaymentRemoteConfig, private val attempts: Int) :
    SingleOnSubscribe<PayRemoteConfigEntity> {

    override fun subscribe(emitter: SingleEmitter<PayRemoteConfigEntity>) {
        fetch(emitter, 1)
    }

    private fun fetch(emitter: SingleEmitter<PayRemoteConfigEntity>, attempt: Int) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            when {
                task.isSuccessful -> emitter.onSuccess(remoteConfig.read())
                attempt < attempts -> fetch(emitter, attempt + 1)
                else -> emitter.tryOnError(task.exception ?: IllegalStateException("remote config fetch failed"))
            }
        }
    }
}
