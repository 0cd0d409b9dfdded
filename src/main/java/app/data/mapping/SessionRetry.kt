package app.data.mapping

import app.device.data.SessionStateSource
import io.reactivex.rxjava3.core.Completable

/**
 * source, and on an unauthorized error (when allowRetry) a refreshed session and callingFunction
 * (see retryOnUnauthorizedSingle).
 */
fun retryWithSession(
    source: Completable,
    devicesDataManager: SessionStateSource,
    allowRetry: Boolean,
    callingFunction: () -> Completable
): Completable = source.retryOnUnauthorizedSingle(devicesDataManager, allowRetry, callingFunction)
