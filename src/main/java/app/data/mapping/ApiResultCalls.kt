package app.data.mapping

import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import retrofit2.adapter.rxjava3.Result

/**
 * [mapHttpErrorsSingle] under the name the message remotes call it by: an HttpException becomes the
 * error [ApiErrorMapper] reads from its body.
 */
fun Completable.mapHttpErrors(handler: ApiErrorMapper): CompletableResumeNext = mapHttpErrorsSingle(handler)

/**
 * [handleResponseMaybe] under the name the message remotes call it by: the body of a successful
 * result, or the error from [ApiErrorMapper.fromResultError].
 */
fun <T : Any> Single<Result<T>>.handleResponse(handler: ApiErrorMapper): SingleFlatMap<Result<T>, T> =
    SingleFlatMap(this, ResponseSuccessHandler<Result<T>, T>(handler))

/**
 * [logResultMaybe] under the name the message remotes call it by: the SPA body of a successful
 * request, or the error from [ApiErrorMapper.fromSpaResultError].
 */
fun <T : Any> Single<Result<SPAResponseT<T>>>.logResult(handler: ApiErrorMapper): Single<SPAResponseT<T>> =
    logResultMaybe(handler)
