package app.product4

import yq.Predicate

public class PairFirstMatcher<T>(val value: String) : Predicate<T> {
    /**
     * True when the Pair's first equals value; a non-Pair input throws ClassCastException.
     */
    override fun test(t: T): Boolean {
        return (t as Pair<*, *>).first == value
    }
}
