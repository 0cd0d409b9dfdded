package app.data.mapping

import android.util.Log
import com.quamenix.data.common.entity.SPABFFResponse

/**
 * Версия [ResponseSuccessHandler] для ответов с телом [SPABFFResponse].
 * При неудачном результате логирует его и возвращает ошибку из [ApiErrorMapper.fromSpaResultError].
 */
class ResponseResultHandler<R : st.d_2<*>, T>(private val handler: ApiErrorMapper) : yq.j_2<R, wq.t_2<SPABFFResponse<T>>> {

    /**
     * Same failure rules as ResponseSuccessHandler. The failure log shows the request URL when a
     * response exists, otherwise result.b.
     */
    override fun apply(result: R): wq.t_2<SPABFFResponse<T>> {
        val response = result.a
        val body: SPABFFResponse<T>? = response?.body() as SPABFFResponse<T>?

        return if (result.b != null || response!!.isSuccessful.not() || body == null) {
            //неудача: маппинг ошибки
            Log.d("onResponse", "response is ERROR... ${response?.raw()?.request()?.url() ?: result.b}")
            // SPA responses map errors with fromSpaResultError, not fromResultError.
            wq.p_2.e(handler.fromSpaResultError(result))

        } else {
            //для отладки проверяем, из кеша или из сети
            response.raw()?.let {
                val request = it.request()
                val isFromNetwork = it.networkResponse() != null
                // Cache counts only when there is no network response. A response that has both is
                // logged as NETWORK.
                val isFromCache = it.cacheResponse() != null && it.networkResponse() == null
                when {
                    isFromNetwork -> Log.d("onResponse", "response is from NETWORK... ${request.url()}")
                    isFromCache -> Log.d("onResponse", "response is from CACHE... ${request.url()}")
                    else -> {}
                }
            }
            //успех: извлекаем результат
            wq.p_2.f(body)
        }
    }

}
