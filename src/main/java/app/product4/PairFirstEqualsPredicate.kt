/*
 * Rx predicate passing a keyed pair only when its first string equals expectedKey exactly.
 */
package app.product4

import io.reactivex.rxjava3.functions.Predicate

class PairFirstEqualsPredicate<T>(private val expectedKey: String) : Predicate<Pair<String, T>> {
    override fun test(t: Pair<String, T>): Boolean = t.first == expectedKey
}
