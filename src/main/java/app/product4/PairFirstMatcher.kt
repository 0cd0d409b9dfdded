/*
 * RxJava predicate accepting items whose Pair first equals value; casting a non-Pair throws
 * ClassCastException.
 */
package app.product4

import io.reactivex.rxjava3.functions.Predicate

public class PairFirstMatcher<T : Any>(val value: String) : Predicate<T> {
    override fun test(t: T): Boolean {
        return (t as Pair<*, *>).first == value
    }
}
