package app.product4

import kotlin.Pair

object PairSecondSelector : io.reactivex.rxjava3.functions.Function<Pair<*, *>, Any> {
    /**
     * Drops the first element. The second element must not be null.
     */
    override fun apply(p1: Pair<*, *>): Any {
        return p1.second!!
    }
}
