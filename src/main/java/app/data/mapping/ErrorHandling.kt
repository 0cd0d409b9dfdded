package app.data.mapping

import app.device.data.DevicesDataManager
import com.quamenix.data.common.entity.SPABFFResponse

/**
 * При ошибке авторизации (401) обновляет токен через [devicesDataManager]
 * и повторяет запрос из [callingFunction]; остальные ошибки передаются дальше.
 */
fun wq.b_2.retryOnUnauthorizedSingle(devicesDataManager: DevicesDataManager, allowRetry: Boolean, callingFunction: () -> wq.b_2): dr.r_2 {
    // With allowRetry false, every error passes through unchanged.
    return dr.r_2(this, SingleTokenRetry(allowRetry, devicesDataManager, callingFunction))
}

/**
 * Версия [retryOnUnauthorizedSingle] для [wq.p_2].
 */
fun <T : Any?> wq.p_2<T>.retryOnUnauthorizedMaybe(devicesDataManager: DevicesDataManager, allowRetry: Boolean, callingFunction: () -> wq.p_2<T>): ir.s_2<T> {
    // Same retry rules as retryOnUnauthorizedSingle, applied through MaybeTokenRetry.
    return ir.s_2(this, MaybeTokenRetry(allowRetry, devicesDataManager, callingFunction))
}

/**
 * Заменяет ошибку на результат [ApiErrorMapper.toApiError].
 */
fun wq.b_2.mapErrorsSingle(handler: ApiErrorMapper): dr.r_2 {
    return dr.r_2(this, SingleErrorHandler<Throwable, wq.b_2>(handler))
}

/**
 * Обрабатывает результат запроса, возвращая тело успешного ответа
 * или ошибку из [ApiErrorMapper.fromResultError].
 */
fun wq.p_2<out st.d_2<*>>.handleResponseMaybe(handler: ApiErrorMapper): ir.h<st.d_2<*>, Any?> {
    // The body type is not checked here; callers receive Any?.
    return ir.h(this, ResponseSuccessHandler<st.d_2<*>, Any?>(handler))
}

/**
 * Преобразует HttpException в SpaException с кодом ошибки из тела ответа.
 */
fun wq.b_2.mapHttpErrorsSingle(handler: ApiErrorMapper): dr.r_2 {
    return dr.r_2(this, HttpErrorMapper<Throwable, wq.b_2>(handler))
}

/**
 * Обрабатывает результат запроса с телом [SPABFFResponse]; при ошибке логирует её
 * и возвращает ошибку из [ApiErrorMapper.fromSpaResultError].
 */
fun wq.p_2<out st.d_2<*>>.logResultMaybe(handler: ApiErrorMapper): ir.h<st.d_2<*>, SPABFFResponse<Any?>> {
    return ir.h(this, ResponseResultHandler<st.d_2<*>, Any?>(handler))
}

/**
 * Null and empty collections both give null, never an empty string. For example, [1, 2] gives
 * "1,2".
 */
fun Collection<Any>?.joinWithComma(): String? {
    return if (isNullOrEmpty()) null else this!!.joinToString(",") { item -> item.toString() }
}

/**
 * Null stays null rather than becoming 0; true gives 1 and false gives 0.
 */
fun Boolean?.booleanToInteger(): Int? {
    return when (this) {
        true -> 1
        false -> 0
        else -> null
    }
}
