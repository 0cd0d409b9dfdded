package app.data.search

/**
 * Maps a pair to its second value.
 */
internal object PairBodySelector : Function<Any, Any?> {
  override fun apply(obj: Any): Any? {
    // Throws for a non-Pair item. The result may be null.
    return (obj as Pair<*, *>).second
  }
}
