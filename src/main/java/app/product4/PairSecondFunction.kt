package app.product4

import io.reactivex.rxjava3.functions.Function

object PairSecondFunction : Function<Pair<String, *>, Any> {
    override fun apply(pair: Pair<String, *>): Any {
        // Drops the key and returns the value, which must not be null.
        return pair.second!!
    }
}
