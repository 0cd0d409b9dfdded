package app.common

import app.data.mapping.retryOnUnauthorizedMaybe as retryMaybe
import app.device.data.SessionStateSource
import io.reactivex.rxjava3.core.Single

/**
 * On a 401 refreshes the token through [devicesDataManager] and runs [retryCall] once; other
 * errors pass through, as does every error when [allowRetry] is false.
 */
fun <T : Any> Single<T>.retryOnUnauthorizedMaybe(devicesDataManager: SessionStateSource, allowRetry: Boolean,
                                                 retryCall: () -> Single<T>): Single<T> =
    retryMaybe(devicesDataManager, allowRetry, retryCall)
