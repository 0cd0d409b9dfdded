/*
 * Lets through only the pairs whose first element equals the given key.
 */
package app.product4

import kotlin.Pair

class PairKeyFilter<T>(@JvmField val key: String) : io.reactivex.rxjava3.functions.Predicate<Pair<String, T>> {
    override fun test(t: Pair<String, T>): Boolean {
        return t.first == key
    }
}
