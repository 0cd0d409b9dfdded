/*
 * Error mapper that replaces any throwable with a fallback value: an empty string for type 0, and
 * false for any other type.
 */
package app.payment.dialog

class ErrorFallbackMapper(private val type: Int) : io.reactivex.rxjava3.functions.Function<Throwable, Any> {

    override fun apply(t: Throwable): Any {
        return when (type) {
            0 -> ""
            else -> false
        }
    }

}
