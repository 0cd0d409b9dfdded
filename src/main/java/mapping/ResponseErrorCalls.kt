package mapping

import app.data.mapping.ApiErrorMapper
import app.device.data.SessionStateSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The body of a successful response. An error response or a failed call ends with the error
 * ApiErrorMapper.toApiError makes of it. The call runs when the result is subscribed.
 */
fun <T : Any> Single<retrofit2.Response<T>>.mapErrorsSingle(handler: ApiErrorMapper): Single<T> =
    flatMap { response ->
            val body = response.body()
            if (response.isSuccessful && body != null) Single.just(body) else Single.error(retrofit2.HttpException(response))
        }
        .onErrorResumeNext { Single.error(handler.toApiError(it)) }

/** The call form of [retryOnUnauthorizedSingle] on the Completable itself. */
fun Completable.retryOnUnauthorizedSingle(
    devicesDataManager: SessionStateSource,
    allowRetry: Boolean,
    callingFunction: () -> Completable
): Completable = retryOnUnauthorizedSingle(this, devicesDataManager, allowRetry, callingFunction)
