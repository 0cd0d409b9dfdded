package app.product4

class PairKeyMatcher<T>(
    private val key: String
) : yq.k_2<T> {
    override fun test(t: T): Boolean {
        // Throws ClassCastException for any value that is not a Pair.
        return (t as Pair<*, *>).first == key
    }
}
