/*
 * True when the Pair's first element equals key; other types throw.
 */
package app.product4

import io.reactivex.rxjava3.functions.Predicate

class PairKeyPredicate<T>(private val key: String) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return (t as Pair<String, *>).first == key
    }
}
