package common

import app.data.mapping.ApiErrorMapper
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful response; an unsuccessful one (401 included) or an empty body fails with
 * the error [handler] maps from the HTTP error, so the caller's retry sees the API error code.
 */
fun <T : Any> retryOnUnauthorizedSingle(source: Single<Response<T>>, handler: ApiErrorMapper): Single<T> =
    source.flatMap { response ->
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Single.just(body)
        } else {
            Single.error(handler.toApiError(HttpException(response)))
        }
    }
