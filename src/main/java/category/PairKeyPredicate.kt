/*
 * Passes only Pairs whose first element equals key; any other type throws ClassCastException.
 */
package category

import io.reactivex.rxjava3.functions.Predicate

class PairKeyPredicate<T>(private val key: String) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        val pair = (t as Pair<*, *>)
        return pair.first == key
    }
}
