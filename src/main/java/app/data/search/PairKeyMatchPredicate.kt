package app.data.search

/**
 * Passes pairs whose first value equals [key].
 */
internal class PairKeyMatchPredicate<T>(private val key: String?) : MapSupplier<T> {
  override fun test(it: T): Boolean {
    // Throws for a non-Pair item. A null key matches only a null first value.
    return (it as Pair<*, *>).first == key
  }
}
