package mapping

import app.data.mapping.ApiErrorMapper
import app.data.mapping.handleResponseMaybe
import app.data.mapping.logResultMaybe
import app.data.mapping.retryOnUnauthorizedMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import com.quamenix.data.common.entity.SPABFFResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result

/**
 * The response and retry helpers of app.data.mapping called with the source as first argument.
 */
fun <T : Any> handleResponseMaybe(source: Single<Result<T>>, handler: ApiErrorMapper): Single<T> =
    source.handleResponseMaybe(handler)

fun <T : Any> logResultMaybe(source: Single<Result<SPABFFResponse<T>>>, handler: ApiErrorMapper): Single<SPABFFResponse<T>> =
    source.logResultMaybe(handler)

/** On an unauthorized error the token is refreshed (when allowRetry) and callingFunction runs again. */
fun retryOnUnauthorizedSingle(
    source: Completable,
    devicesDataManager: SessionStateSource,
    allowRetry: Boolean,
    callingFunction: () -> Completable
): Completable = source.retryOnUnauthorizedSingle(devicesDataManager, allowRetry, callingFunction)

fun <T : Any> retryOnUnauthorizedMaybe(
    source: Single<T>,
    devicesDataManager: SessionStateSource,
    allowRetry: Boolean,
    callingFunction: () -> Single<T>
): Single<T> = source.retryOnUnauthorizedMaybe(devicesDataManager, allowRetry, callingFunction)
