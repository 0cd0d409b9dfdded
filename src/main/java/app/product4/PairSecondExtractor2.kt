package app.product4

import io.reactivex.rxjava3.functions.Function

object PairSecondExtractor2 : Function<Pair<*, *>, Any> {
    /**
     * Returns the second element untyped; a null second throws.
     */
    override fun apply(t: Pair<*, *>): Any = t.second!!
}
