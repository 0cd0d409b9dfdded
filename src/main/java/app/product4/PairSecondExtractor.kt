/*
 * Maps a Pair to its second component; a null second throws through !!.
 */
package app.product4

import io.reactivex.rxjava3.functions.Function

public object PairSecondExtractor : Function<Any, Any> {
    override fun apply(pair: Any): Any {
        return (pair as Pair<*, *>).second!!
    }
}
