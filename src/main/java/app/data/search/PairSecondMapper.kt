package app.data.search

import yq.j_2

/**
 * A single shared instance; a null second value is passed through as null.
 */
object PairSecondMapper : j_2<Pair<*, *>, Any?>{
	override fun apply(o: Pair<*, *>) = o.second
}
