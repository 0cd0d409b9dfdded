package app.product5

import wq.j_2
import yq.Function

/**
 * Every error becomes an empty string, so callers must handle "".
 */
class EmptyStringOnError<T, R> : Function<Throwable, j_2<String>> {

    override fun apply(throwable: Throwable): j_2<String> = j_2.p("")

    companion object {
        val instance = EmptyStringOnError<Any, Any>()
    }
}
