package app.data.search

import io.reactivex.rxjava3.functions.Function

/**
 * A single shared instance; a null second value throws.
 */
object PairSecondMapper : Function<Pair<*, *>, Any>{
	override fun apply(o: Pair<*, *>) = o.second!!
}
