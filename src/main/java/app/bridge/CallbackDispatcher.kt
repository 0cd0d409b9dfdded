package app.bridge

import io.reactivex.rxjava3.functions.Function

/**
 * Map step picked by kind. Kind 10 drops the value and yields target (the campaign it was
 * computed for).
 */
class CallbackDispatcher(val target: Any, val kind: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (kind) {
            10 -> target
            else -> t
        }
    }
}
