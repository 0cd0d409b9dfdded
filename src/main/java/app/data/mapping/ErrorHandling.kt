package app.data.mapping

import app.device.data.SessionStateSource
import com.quamenix.data.common.entity.SPABFFResponse

/**
 * При ошибке авторизации (401) обновляет токен через [devicesDataManager]
 * и повторяет запрос из [callingFunction]; остальные ошибки передаются дальше.
 */
fun io.reactivex.rxjava3.core.Completable.retryOnUnauthorizedSingle(devicesDataManager: SessionStateSource, allowRetry: Boolean, callingFunction: () -> io.reactivex.rxjava3.core.Completable): io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext {
    // With allowRetry false, every error passes through unchanged.
    return io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext(this, SingleTokenRetry(allowRetry, devicesDataManager, callingFunction))
}

/**
 * [retryOnUnauthorizedSingle] under the name the navigation repository uses: on a 401 the token is
 * refreshed and [callingFunction] runs again.
 */
fun io.reactivex.rxjava3.core.Completable.retryOnUnauthorized(devicesDataManager: SessionStateSource, allowRetry: Boolean, callingFunction: () -> io.reactivex.rxjava3.core.Completable): io.reactivex.rxjava3.core.Completable =
    retryOnUnauthorizedSingle(devicesDataManager, allowRetry, callingFunction)

/**
 * Версия [retryOnUnauthorizedSingle] для [io.reactivex.rxjava3.core.Single].
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.retryOnUnauthorizedMaybe(devicesDataManager: SessionStateSource, allowRetry: Boolean, callingFunction: () -> io.reactivex.rxjava3.core.Single<T>): io.reactivex.rxjava3.internal.operators.single.SingleResumeNext<T> {
    // Same retry rules as retryOnUnauthorizedSingle, applied through MaybeTokenRetry.
    return io.reactivex.rxjava3.internal.operators.single.SingleResumeNext(this, MaybeTokenRetry(allowRetry, devicesDataManager, callingFunction))
}

/**
 * [retryOnUnauthorizedMaybe] whose retry, after the token refresh, subscribes to this same Single
 * once more.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.retryOnUnauthorizedMaybe(devicesDataManager: SessionStateSource): io.reactivex.rxjava3.core.Single<T> {
    val source = this
    return retryOnUnauthorizedMaybe(devicesDataManager, true) { source }
}

/**
 * [retryOnUnauthorizedSingle] for a retry that hands back its Completable untyped.
 */
fun io.reactivex.rxjava3.core.Completable.retryOnUnauthorizedCompletable(devicesDataManager: SessionStateSource, allowRetry: Boolean, callingFunction: () -> Any?): io.reactivex.rxjava3.core.Completable {
    return retryOnUnauthorizedSingle(devicesDataManager, allowRetry) { callingFunction() as io.reactivex.rxjava3.core.Completable }
}

/**
 * [retryOnUnauthorizedSingle] for a retry that hands back its Completable untyped.
 */
@JvmName("retryOnUnauthorizedSingleUntyped")
fun io.reactivex.rxjava3.core.Completable.retryOnUnauthorizedSingle(devicesDataManager: SessionStateSource, allowRetry: Boolean, callingFunction: () -> Any?): io.reactivex.rxjava3.core.Completable {
    return retryOnUnauthorizedCompletable(devicesDataManager, allowRetry, callingFunction)
}

/**
 * [retryOnUnauthorizedMaybe] for a retry that hands back its Single untyped.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.retryOnUnauthorizedSingle(devicesDataManager: SessionStateSource, allowRetry: Boolean, callingFunction: () -> Any?): io.reactivex.rxjava3.core.Single<T> {
    return retryOnUnauthorizedMaybe(devicesDataManager, allowRetry) { callingFunction() as io.reactivex.rxjava3.core.Single<T> }
}

/**
 * Заменяет ошибку на результат [ApiErrorMapper.toApiError].
 */
fun io.reactivex.rxjava3.core.Completable.mapErrorsSingle(handler: ApiErrorMapper): io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext {
    return io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext(this, SingleErrorHandler<Throwable, io.reactivex.rxjava3.core.Completable>(handler))
}

/**
 * The same mapping as [mapErrorsSingle], for callers that keep the result a Completable.
 */
fun io.reactivex.rxjava3.core.Completable.mapErrors(handler: ApiErrorMapper): io.reactivex.rxjava3.core.Completable {
    return mapErrorsSingle(handler)
}

/**
 * Обрабатывает результат запроса, возвращая тело успешного ответа
 * или ошибку из [ApiErrorMapper.fromResultError].
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<out retrofit2.adapter.rxjava3.Result<*>>.handleResponseMaybe(handler: ApiErrorMapper): io.reactivex.rxjava3.core.Single<T> {
    // The body type is not checked here; it is cast to the T the caller expects.
    return io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(this, ResponseSuccessHandler<retrofit2.adapter.rxjava3.Result<*>, T>(handler))
}

/**
 * Преобразует HttpException в SpaException с кодом ошибки из тела ответа.
 */
fun io.reactivex.rxjava3.core.Completable.mapHttpErrorsSingle(handler: ApiErrorMapper): io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext {
    return io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext(this, HttpErrorMapper<Throwable, io.reactivex.rxjava3.core.Completable>(handler))
}

/**
 * The Single form of [mapHttpErrorsSingle]: the body of a successful result, or the mapped error.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<T>>.mapHttpErrorsSingle(handler: ApiErrorMapper): io.reactivex.rxjava3.core.Single<T> {
    return handleResponseMaybe(handler)
}

/**
 * Обрабатывает результат запроса с телом [SPABFFResponse]; при ошибке логирует её
 * и возвращает ошибку из [ApiErrorMapper.fromSpaResultError].
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<out retrofit2.adapter.rxjava3.Result<*>>.logResultMaybe(handler: ApiErrorMapper): io.reactivex.rxjava3.core.Single<SPABFFResponse<T>> {
    return io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(this, ResponseResultHandler<retrofit2.adapter.rxjava3.Result<*>, T>(handler))
}

/**
 * [handleResponseMaybe] for a request whose body type is known from the request.
 */
@JvmName("handleTypedResponseMaybe")
fun <T : Any> io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<T>>.handleResponseMaybe(handler: ApiErrorMapper): io.reactivex.rxjava3.core.Single<T> {
    return io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(this, ResponseSuccessHandler<retrofit2.adapter.rxjava3.Result<*>, T>(handler))
}

/**
 * [logResultMaybe] for a request whose answer type is known from the request: the same handling,
 * with the result typed after it.
 */
@JvmName("logTypedResultMaybe")
fun <T : Any> io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<SPABFFResponse<T>>>.logResultMaybe(handler: ApiErrorMapper): io.reactivex.rxjava3.core.Single<SPABFFResponse<T>> {
    return io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(this, ResponseResultHandler<retrofit2.adapter.rxjava3.Result<*>, T>(handler))
}

/**
 * [handleResponseMaybe] under the name the basket remote calls it by: the answer's body, or the
 * mapped error.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<T>>.logResultSingle(handler: ApiErrorMapper): io.reactivex.rxjava3.core.Single<T> =
    handleResponseMaybe(handler)

/**
 * Null and empty collections both give null, never an empty string. For example, [1, 2] gives
 * "1,2".
 */
fun Collection<Any>?.joinWithComma(): String? {
    return if (isNullOrEmpty()) null else this!!.joinToString(",") { item -> item.toString() }
}

/**
 * Null stays null rather than becoming 0; true gives 1 and false gives 0.
 */
fun Boolean?.booleanToInteger(): Int? {
    return when (this) {
        true -> 1
        false -> 0
        else -> null
    }
}
