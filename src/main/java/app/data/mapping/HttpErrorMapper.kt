package app.data.mapping

import com.quamenix.data.common.SpaException
import com.quamenix.data.common.entity.SpaErrorResponse
import retrofit2.HttpException

/**
 * Преобразует ошибку типа [HttpException] в [SpaException] с HTTP-кодом
 * и кодом ошибки из тела ответа [SpaErrorResponse]. Остальные ошибки передаются без изменений.
 */
class HttpErrorMapper<T : Throwable, R : io.reactivex.rxjava3.core.Completable>(private val handler: ApiErrorMapper) : io.reactivex.rxjava3.functions.Function<T, R> {

    override fun apply(throwable: T): R {
        val thr = when {
            throwable is HttpException -> {
                // Without an error body an empty string is parsed. A null result leaves the
                // SpaException error code null.
                val errorResponse = try { handler.gson.fromJson(throwable.response()?.errorBody()?.string() ?: "", SpaErrorResponse::class.java) } catch (e: com.google.gson.JsonParseException) { null }
                SpaException(throwable.code(), errorResponse?.error?.code, throwable)
            }
            else -> throwable
        }
        // This always emits an error, either the mapped SpaException or the original throwable.
        return io.reactivex.rxjava3.core.Completable.error(thr) as R
    }

}
