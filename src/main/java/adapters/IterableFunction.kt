package adapters

import io.reactivex.rxjava3.functions.Function

/**
 * Iterable step picked by kind. Kind 18 turns one campaign id into a one-element list.
 */
class IterableFunction(val kind: Int) : Function<Any, Iterable<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Iterable<Any> {
        return when (kind) {
            18 -> listOf(t)
            else -> t as Iterable<Any>
        }
    }
}
