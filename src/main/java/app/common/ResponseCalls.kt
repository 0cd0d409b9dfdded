package app.common

import app.data.mapping.ApiErrorMapper
import app.data.mapping.handleResponseMaybe
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.adapter.rxjava3.Result

/**
 * The body of a successful response, or the error [handler] makes of a failed one, as
 * handleResponseMaybe gives it for a result.
 */
fun <T : Any> Single<Response<T>>.flatMapSingleApi(handler: ApiErrorMapper): Single<T> =
    map { Result.response(it) }.handleResponseMaybe(handler)
