/*
 * Lets through only Pair items whose first component equals key.
 */
package app.product4

class PairKeyMatcher<T : Any>(
    private val key: String
) : io.reactivex.rxjava3.functions.Predicate<T> {
    override fun test(t: T): Boolean {
        return (t as Pair<*, *>).first == key
    }
}
