/*
 * Passes only Pairs whose first element equals key; non-Pair values throw.
 */
package app.product4

import io.reactivex.rxjava3.functions.Predicate

class PairKeyFilter2<T>(private val key: String) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return (t as Pair<String, *>).first == key
    }
}
