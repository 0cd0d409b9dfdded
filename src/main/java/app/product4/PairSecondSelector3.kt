package app.product4

import kotlin.Pair

object PairSecondSelector3 : io.reactivex.rxjava3.functions.Function<Pair<*, *>, Any> {
    override fun apply(it: Pair<*, *>): Any {
        // The first element is ignored; second is returned as is and must not be null.
        return it.second!!
    }
}
