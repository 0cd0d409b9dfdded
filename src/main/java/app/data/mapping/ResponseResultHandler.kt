/*
 * Serves as the flatMap function in logResultMaybe. It turns a Retrofit Result whose body is an
 * SPABFFResponse into either that body or the mapped error. On success it only adds debug logs
 * about where OkHttp got the answer from.
 */
package app.data.mapping

import android.util.Log
import com.quamenix.data.common.entity.SPABFFResponse

/**
 * Версия [ResponseSuccessHandler] для ответов с телом [SPABFFResponse].
 * При неудачном результате логирует его и возвращает ошибку из [ApiErrorMapper.fromSpaResultError].
 */
class ResponseResultHandler<R : retrofit2.adapter.rxjava3.Result<*>, T : Any>(private val handler: ApiErrorMapper) : io.reactivex.rxjava3.functions.Function<R, io.reactivex.rxjava3.core.SingleSource<SPABFFResponse<T>>> {

    override fun apply(result: R): io.reactivex.rxjava3.core.SingleSource<SPABFFResponse<T>> {
        // response() is null only when error() is set, so the !! below is reached only after
        // error() has been found null.
        val response = result.response()
        // Only the SPABFFResponse class is checked at runtime; T is erased, so the content type is
        // not verified here.
        val body: SPABFFResponse<T>? = response?.body() as SPABFFResponse<T>?

        return if (result.error() != null || response!!.isSuccessful.not() || body == null) {
            //неудача: маппинг ошибки
            Log.d("onResponse", "response is ERROR... ${response?.raw()?.request?.url ?: result.error()}")
            io.reactivex.rxjava3.core.Single.error(handler.fromSpaResultError(result))

        } else {
            //для отладки проверяем, из кеша или из сети
            response.raw()?.let {
                val request = it.request
                val isFromNetwork = it.networkResponse != null
                // A conditional cache hit has both networkResponse and cacheResponse set, so it is
                // logged as NETWORK; only a pure cache hit is logged as CACHE.
                val isFromCache = it.cacheResponse != null && it.networkResponse == null
                when {
                    isFromNetwork -> Log.d("onResponse", "response is from NETWORK... ${request.url}")
                    isFromCache -> Log.d("onResponse", "response is from CACHE... ${request.url}")
                    else -> {}
                }
            }
            //успех: извлекаем результат
            io.reactivex.rxjava3.core.Single.just(body)
        }
    }

}
