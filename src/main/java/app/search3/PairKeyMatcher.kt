package app.search3

import kotlin.Pair
import yq.k_2

class PairKeyMatcher<T>(val key: String) : k_2<T> {
    override fun test(it: T): Boolean {
        // Items must be Pairs or the cast throws. Only first is compared.
        val pair = it as Pair<*, *>
        return pair.first == key
    }
}
