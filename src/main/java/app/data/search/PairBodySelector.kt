package app.data.search

import io.reactivex.rxjava3.functions.Function

/**
 * Maps a pair to its second value.
 */
internal object PairBodySelector : Function<Any, Any> {
  override fun apply(obj: Any): Any {
    // Throws for a non-Pair item or a null second value.
    return (obj as Pair<*, *>).second!!
  }
}
