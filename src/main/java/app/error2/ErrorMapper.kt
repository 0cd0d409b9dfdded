package app.error2

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException

/**
 * Keyed by HTTP status; a missing status or a null mapper result both fall through.
 */
private val apiErrorMappers: Map<Int, (String) -> ErrorType?> =
    mapOf(
        422 to ApiCodeMapper422,
        404 to ApiCodeMapper404
    )
private val spaErrorMappers: Map<Int, (Int?) -> ErrorType?> =
    mapOf(422 to SpaCodeMapper)

/**
 * Function for generate an ErrorType if a specific exception is reported
 * @receiver exception to be mapped
 * @param defValue error type returned when no specific mapping applies
 * @return the generated error type
 */
fun Throwable.toErrorType(defValue: ErrorType = ErrorType.DEFAULT): ErrorType {

    // ApiException falls back to OTHER_API_ERROR, not defValue; SpaException falls back to
    // defValue.
    return when (this) {
        is ApiException -> {
            timber.log.Timber.d("ApiException code = ${this.code}, id = ${this.id}")
            return apiErrorMappers[this.code]?.let { it(this.id) } ?: ErrorType.OTHER_API_ERROR
        }
        is SpaException -> {
            timber.log.Timber.d("SpaException statusCode = ${this.statusCode} code = ${this.errorCode} ")
            // Every 422 SpaException resolves to a type, because SpaCodeMapper never returns null.
            return spaErrorMappers[this.statusCode]?.let { it(this.errorCode) } ?: defValue
        }
        is NetworkNotAvailableException -> {
            timber.log.Timber.d("NetworkNotAvailableException")
            ErrorType.PAYMENT_NETWORK_NOT_AVAILABLE
        }
        else -> {
            defValue
        }
    }

}

/**
 * The error-type mapping for callers that name it through an object.
 */
object ErrorMapper {
    fun toErrorType(error: Throwable): ErrorType = error.toErrorType()
}
