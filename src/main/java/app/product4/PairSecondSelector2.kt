/*
 * Returns the second component of a Pair, throwing via !! when it is null.
 */
package app.product4

import io.reactivex.rxjava3.functions.Function

public object PairSecondSelector2 : Function<Any, Any> {
    override fun apply(pair: Any): Any {
        return (pair as Pair<*, *>).second!!
    }
}
