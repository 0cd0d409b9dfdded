/*
 * Rx mapper returning a pair's first element; a null first element throws.
 */
package app.storelist

import io.reactivex.rxjava3.functions.Function

object PairFirstMapper : Function<Pair<*, *>, Any> {
    override fun apply(pair: Pair<*, *>): Any {
        return pair.first!!
    }
}
