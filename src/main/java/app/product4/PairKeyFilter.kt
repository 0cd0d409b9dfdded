package app.product4

import kotlin.Pair

class PairKeyFilter<T>(@JvmField val key: String) : yq.k_2<Pair<String, T>> {
    /**
     * Passes only pairs whose first element equals key.
     */
    override fun test(t: Pair<String, T>): Boolean {
        return t.first == key
    }
}
