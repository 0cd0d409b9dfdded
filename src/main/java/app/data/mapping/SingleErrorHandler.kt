/*
 * Serves as the onErrorResumeNext function for mapErrorsSingle, so every upstream error reaches
 * subscribers as the error from toApiError.
 */
package app.data.mapping

/**
 * Заменяет ошибку на результат [ApiErrorMapper.toApiError].
 */
class SingleErrorHandler<E : Throwable, T : io.reactivex.rxjava3.core.Completable>(private val handler: ApiErrorMapper) : io.reactivex.rxjava3.functions.Function<E, T> {

    override fun apply(throwable: E): T {
        return io.reactivex.rxjava3.core.Completable.error(handler.toApiError(throwable)) as T

    }
}
