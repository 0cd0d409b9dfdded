package app.data.mapping

import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result

/**
 * The call form of [handleResponseMaybe] (source first): the body of a successful result, or the
 * error from [ApiErrorMapper.fromResultError].
 */
fun <T : Any> handleResponseMaybe(source: Single<Result<T>>, handler: ApiErrorMapper): Single<T> =
    source.handleResponseMaybe(handler)

/**
 * [logResultMaybe] for a Maybe request with an SPA body: the body's result, nothing when the body
 * carries none, or the error from [ApiErrorMapper.fromSpaResultError] when the request failed.
 */
fun <T : Any> io.reactivex.rxjava3.core.Maybe<Result<com.quamenix.data.common.entity.SPAResponseT<T>>>.logResultMaybe(
    handler: ApiErrorMapper
): io.reactivex.rxjava3.core.Maybe<T> = logResponseMaybe(handler).flatMap { body ->
    body.result?.let { io.reactivex.rxjava3.core.Maybe.just(it) } ?: io.reactivex.rxjava3.core.Maybe.empty()
}

/**
 * [logResultMaybe] that keeps the SPA envelope: the whole body (status and result) of a successful
 * request, or the error from [ApiErrorMapper.fromSpaResultError] when the request failed.
 */
fun <T : Any> io.reactivex.rxjava3.core.Maybe<Result<com.quamenix.data.common.entity.SPAResponseT<T>>>.logResponseMaybe(
    handler: ApiErrorMapper
): io.reactivex.rxjava3.core.Maybe<com.quamenix.data.common.entity.SPAResponseT<T>> = flatMap { result ->
    val response = result.response()
    val body = response?.body()
    if (result.error() != null || response == null || !response.isSuccessful || body == null) {
        io.reactivex.rxjava3.core.Maybe.error(handler.fromSpaResultError(result))
    } else {
        io.reactivex.rxjava3.core.Maybe.just(body)
    }
}

/**
 * The call form of [retryOnUnauthorizedSingle] (source first): on a 401 the token is refreshed
 * and [callingFunction]'s Completable runs in place of [source].
 */
fun retryOnUnauthorizedSingle(source: io.reactivex.rxjava3.core.Completable, devicesDataManager: app.device.data.SessionStateSource,
                              allowRetry: Boolean, callingFunction: () -> Any?): io.reactivex.rxjava3.core.Completable =
    source.retryOnUnauthorizedSingle(devicesDataManager, allowRetry, callingFunction)

/**
 * [logResultMaybe] for a request declared with a plain Response: the response, or the failure of
 * the request, is handled as the Result form is, so both go through [ApiErrorMapper].
 */
@JvmName("logResponseResultMaybe")
fun <T : Any> Single<retrofit2.Response<com.quamenix.data.common.entity.SPAResponseT<T>>>.logResultMaybe(
    handler: ApiErrorMapper
): Single<com.quamenix.data.common.entity.SPAResponseT<T>> =
    map { Result.response(it) }.onErrorReturn { Result.error(it) }.logResultMaybe(handler)
