/*
 * Turns failed Retrofit calls into the app's API exception types by parsing the JSON error body
 * with the shared Gson. toApiError handles a thrown exception. The Result-based methods handle
 * RxJava3 Result wrappers, which hold either a response or a transport error. Errors that are not
 * HTTP errors pass through unchanged.
 */
package app.data.mapping

import com.quamenix.data.common.entity.ErrorResponse
import com.quamenix.data.common.entity.SpaErrorResponse

class ApiErrorMapper constructor(val gson: com.google.gson.Gson) {

    fun toApiError(error: Throwable): Throwable {
        // Only HTTP failures carry an error body; any other throwable is returned as is.
        return if (error is retrofit2.HttpException) {
            // Check response body
            val apiMessage = error.response()?.errorBody()?.string()
            // An error body that does not parse becomes null here, so every field below falls back
            // or stays null instead of throwing.
            val apiResults = try { gson.fromJson(apiMessage, ErrorResponse::class.java) } catch (e: com.google.gson.JsonParseException) { null }

            // Example: a 503 whose body parses with code 1001 gives 1001, while an unparseable
            // body gives 503.
            val errorCode = apiResults?.error?.code ?: error.code()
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

    fun <T> fromResultError(result: retrofit2.adapter.rxjava3.Result<T>): Throwable {
        // With no response, the Result's own error is used, and a bare Exception if that is null
        // too.
        return result.response()?.let {
            if (!it.isSuccessful) {
                val apiMessage = it.errorBody()?.string()
                val apiResults = try { gson.fromJson(apiMessage, ErrorResponse::class.java) } catch (e: com.google.gson.JsonParseException) { null }
                com.quamenix.data.common.ApiException(
                    apiResults?.error?.code ?: it.code(),
                    apiResults?.error?.id,
                    apiResults?.error?.message,
                    null
                )
            } else {
                // A successful response has no error to map, so a bare Exception is returned.
                Exception()
            }
        } ?: result.error() ?: Exception()
    }

    /**
     * The error of a result, as [fromResultError] makes it.
     */
    fun <T> toError(result: retrofit2.adapter.rxjava3.Result<T>): Throwable = fromResultError(result)

    /**
     * The error of an SPA result, as [fromSpaResultError] makes it.
     */
    fun <T> toThrowable(result: retrofit2.adapter.rxjava3.Result<T>): Throwable = fromSpaResultError(result)

    fun <T> fromSpaResultError(result: retrofit2.adapter.rxjava3.Result<T>): Throwable {
        return result.response()?.let {
            if (!it.isSuccessful) {
                val apiMessage = it.errorBody()?.string()
                val apiResults = try { gson.fromJson(apiMessage, SpaErrorResponse::class.java) } catch (e: com.google.gson.JsonParseException) { null }

                // Unlike fromResultError, the HTTP status always goes first, and the body's code
                // is passed separately and may be null, with no fallback between them.
                com.quamenix.data.common.SpaException(
                    it.code(),
                    apiResults?.error?.code,
                    null
                )
            } else {
                Exception()
            }
        } ?: result.error() ?: Exception()
    }

}
