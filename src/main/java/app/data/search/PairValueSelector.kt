package app.data.search

import io.reactivex.rxjava3.functions.Function

/**
 * Maps a pair to its second value.
 */
internal object PairValueSelector : Function<Any, Any> {
  /**
   * Throws for a non-Pair item or a null second value.
   */
  override fun apply(obj: Any): Any = (obj as Pair<*, *>).second!!
}
