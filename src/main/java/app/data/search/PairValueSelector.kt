package app.data.search

/**
 * Maps a pair to its second value.
 */
internal object PairValueSelector : Function<Any, Any?> {
  /**
   * Throws for a non-Pair item. The result may be null.
   */
  override fun apply(obj: Any): Any? = (obj as Pair<*, *>).second
}
