package app.product4

import io.reactivex.rxjava3.functions.Function

/**
 * Keeps only the second value of a pair, which must not be null.
 */
internal object PairSecondMapper : Function<Pair<*, *>, Any> {
    override fun apply(t: Pair<*, *>): Any = t.second!!
}
