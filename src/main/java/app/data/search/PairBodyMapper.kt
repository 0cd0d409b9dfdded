package app.data.search

/**
 * Maps a pair to its second value.
 */
internal object PairBodyMapper : Function<Any, Any?> {
  /**
   * Throws for a non-Pair item. The result may be null.
   */
  override fun apply(pair: Any): Any? {
    return (pair as Pair<*, *>).second
  }
}
