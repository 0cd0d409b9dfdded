/*
 * Passes only Pairs whose first element equals key; any other input type makes the cast throw.
 */
package app.search3

import kotlin.Pair
import io.reactivex.rxjava3.functions.Predicate

class PairKeyMatcher<T : Any>(val key: String) : Predicate<T> {
    override fun test(it: T): Boolean {
        val pair = it as Pair<*, *>
        return pair.first == key
    }
}
