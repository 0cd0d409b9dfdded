/*
 * Maps the token from devices.observeToken, which is only logged, to a Completable that waits on
 * devices.observeErrors and acks its value through DeviceRegistrationMapper.
 */
package app.notification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class PostMessageTokenMapper(private val useCase: NotificationUseCaseImpl, private val token: String): Function<String, Completable> {
    override fun apply(it: String): Completable {
        timber.log.Timber.d("12 issue: notificationUseCase postMessageToken $it")
        return io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(useCase.devices.observeErrors(), DeviceRegistrationMapper(useCase, token))
    }
}
