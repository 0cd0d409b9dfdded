package app.data.search

/**
 * Maps a pair to its second value.
 */
internal object PairSecondMapper2 : Function<Any, Any?> {

  /**
   * Throws for a non-Pair item. The result may be null.
   */
  override fun apply(t: Any): Any? = (t as Pair<*, *>).second
}
