/*
 * Turns a failed access-token fetch into a fallback string: the error is logged and mapped to an
 * ErrorType, which goes to errorTypeSubject only when SMS authentication is complete.
 */
package payment

import app.data.mapping.ApiErrorMapper
import app.error2.ErrorMapper
import app.error2.ErrorType
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

class AccessTokenErrorHandler(private val manager: PaymentDataManager) : Function<Throwable, String> {
    override fun apply(error: Throwable): String {
        Timber.e("PaymentDataManager::ERROR :: getCustomerAccessToken :$error")
        val apiError = ApiErrorMapper(com.google.gson.Gson()).toApiError(error)
        val failureType = ErrorMapper.toErrorType(apiError)
        if (manager.isSmsAuthCompleted()) manager.errorTypeSubject.onNext(failureType)
        // A missing payment network yields "error"; every other type yields an empty string.
        return if (failureType == ErrorType.PAYMENT_NETWORK_NOT_AVAILABLE)
            "error"
        else
            ""
    }
}
