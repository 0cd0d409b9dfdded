package app.product4

import kotlin.Pair

object PairSecondSelector3 : yq.j_2<Pair<*, *>, Any?> {
    override fun apply(it: Pair<*, *>): Any? {
        // The first element is ignored; second is returned as is, possibly null.
        return it.second
    }
}
