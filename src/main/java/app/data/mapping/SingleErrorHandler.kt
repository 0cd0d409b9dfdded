package app.data.mapping

/**
 * Заменяет ошибку на результат [ApiErrorMapper.toApiError].
 */
class SingleErrorHandler<E : Throwable, T : wq.b_2>(private val handler: ApiErrorMapper) : yq.j_2<E, T> {

    /**
     * This always emits an error, and the cast of that error to T is unchecked.
     */
    override fun apply(throwable: E): T {
        return wq.b_2.i(handler.toApiError(throwable)) as T

    }
}
