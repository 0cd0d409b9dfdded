/*
 * Serves as the flatMap function in handleResponseMaybe and its typed variants. It turns a
 * Retrofit Result into a Single of its body or of the mapped error.
 */
package app.data.mapping

import android.util.Log

/**
 * Обработчик результата запроса: при успехе возвращает тело ответа,
 * иначе ошибку из [ApiErrorMapper.fromResultError].
 */
class ResponseSuccessHandler<R : retrofit2.adapter.rxjava3.Result<*>, T : Any>(private val handler: ApiErrorMapper) : io.reactivex.rxjava3.functions.Function<R, io.reactivex.rxjava3.core.SingleSource<T>> {

    override fun apply(result: R): io.reactivex.rxjava3.core.SingleSource<T> {
        val response = result.response()
        // T is erased, so this cast accepts any non-null body; null here means the response
        // carried no body.
        val body = response?.body() as? T
        // Example: a 204 response is successful but has a null body, so it still goes to
        // fromResultError.
        return if (result.error() != null || response!!.isSuccessful.not() || body == null) {
            //неудача: маппинг ошибки
            io.reactivex.rxjava3.core.Single.error(handler.fromResultError(result))

        } else {
            //для отладки проверяем, из кеша или из сети
            response.raw()?.let {
                val request = it.request
                val isFromNetwork = it.networkResponse != null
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
