package app.data.search

/**
 * Passes pairs whose first value equals [key].
 */
internal class PairKeyEqualsPredicate<T>(private val key: String?) : MapSupplier<T> {
  /**
   * Throws for a non-Pair item. A null key matches only a null first value.
   */
  override fun test(it: T): Boolean = (it as Pair<*, *>).first == key
}
