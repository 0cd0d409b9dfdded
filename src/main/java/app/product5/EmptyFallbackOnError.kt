package app.product5

import yq.Function

class EmptyFallbackOnError<T, R> : Function<Throwable, Any> {

    /**
     * Returns the same hr.q_2.a value for every error, whatever its type.
     */
    override fun apply(throwable: Throwable): Any = hr.q_2.a

    companion object {
        val instance = EmptyFallbackOnError<Any, Any>()
    }
}
