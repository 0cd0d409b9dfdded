/*
 * Accepts pairs whose first element equals key. A null key matches a null first element.
 */
package app.product4

import kotlin.Pair

class PairFirstMatcher2(
        private val key: String?
) : io.reactivex.rxjava3.functions.Predicate<Pair<*, *>> {
    override fun test(pair: Pair<*, *>): Boolean = (pair.first == key)
}
