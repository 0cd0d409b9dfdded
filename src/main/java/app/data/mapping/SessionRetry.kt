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

/**
 * The call form of [retryOnUnauthorizedSingle] under the argument names the message repository
 * uses: [v2] runs, and on an unauthorized error (when [withFallback]) the session is refreshed and
 * [callable]'s request runs in its place.
 */
fun retryOnUnauthorizedSingle(
    v2: Completable,
    dataManager: SessionStateSource,
    withFallback: Boolean,
    callable: () -> Completable
): io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext =
    v2.retryOnUnauthorizedSingle(dataManager, withFallback, callable)
