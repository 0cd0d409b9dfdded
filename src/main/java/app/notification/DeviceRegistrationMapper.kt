/*
 * Maps each device hash from devices.observeErrors to messageData.ackMessage(hash, token, true),
 * logging the hash first; PostMessageTokenMapper wires it in.
 */
package app.notification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class DeviceRegistrationMapper(private val useCase: NotificationUseCaseImpl, private val token: String): Function<String, Completable> {
    override fun apply(deviceHash: String): Completable {
        timber.log.Timber.d("12 issue: $deviceHash")
        return useCase.messageData.ackMessage(deviceHash, token, true)
    }
}
