package app.product4

import kotlin.Pair

object PairSecondSelector : yq.j_2<Pair<*, *>, Any?> {
    /**
     * Drops the first element. The returned second element may be null.
     */
    override fun apply(p1: Pair<*, *>): Any? {
        return p1.second
    }
}
