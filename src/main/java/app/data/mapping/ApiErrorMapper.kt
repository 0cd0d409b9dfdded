package app.data.mapping

import com.quamenix.data.common.entity.ErrorResponse
import com.quamenix.data.common.entity.SpaErrorResponse

class ApiErrorMapper constructor(private val gson: jh.h) {

    /**
     * Anything other than retrofit2.HttpException is returned unchanged. An HttpException is
     * wrapped in ApiException, keeping the original as its cause.
     */
    fun toApiError(error: Throwable): Throwable {
        return if (error is retrofit2.HttpException) {
            // Check response body
            val apiMessage = error.b?.c?.string()
            val apiResults = gson.d(ErrorResponse::class.java, apiMessage)

            // When the parsed body has no code, error.a is used instead.
            val errorCode = apiResults?.error?.code ?: error.a
            val errorId = apiResults?.error?.id
            val errorMessage = apiResults?.error?.message

            com.quamenix.data.common.ApiException(
                errorCode,
                errorId,
                errorMessage,
                error
            )
        } else
            error
    }

    /**
     * Priority is result.a, then result.b, then a bare Exception when both are null.
     */
    fun <T> fromResultError(result: st.d_2<T>): Throwable {
        return result.a?.let {
            if (!it.a()) {
                val apiMessage = it.c?.string()
                val apiResults = gson.d(ErrorResponse::class.java, apiMessage)
                com.quamenix.data.common.ApiException(
                    apiResults?.error?.code ?: it.a.d,
                    apiResults?.error?.id,
                    apiResults?.error?.message,
                    null
                )
            } else {
                // When it.a() is true there is no error to map, so a bare Exception is returned.
                Exception()
            }
        } ?: result.b ?: Exception()
    }

    /**
     * Same fallback order as fromResultError, but with SpaErrorResponse and SpaException.
     */
    fun <T> fromSpaResultError(result: st.d_2<T>): Throwable {
        return result.a?.let {
            if (!it.a()) {
                val apiMessage = it.c?.string()
                val apiResults = gson.d(SpaErrorResponse::class.java, apiMessage)

                // it.a.d always comes first; a code from the body may be null.
                com.quamenix.data.common.SpaException(
                    it.a.d,
                    apiResults?.error?.code,
                    null
                )
            } else {
                Exception()
            }
        } ?: result.b ?: Exception()
    }

}
