package app.product4

import kotlin.Pair

class PairFirstMatcher2(
        private val key: String?
) : yq.k_2<Pair<*, *>> {
    /**
     * Compares with equals, so a null key matches pairs whose first is null.
     */
    override fun test(pair: Pair<*, *>): Boolean = (pair.first == key)
}
