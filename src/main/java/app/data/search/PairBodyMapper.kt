package app.data.search

import io.reactivex.rxjava3.functions.Function

/**
 * Maps a pair to its second value.
 */
internal object PairBodyMapper : Function<Any, Any> {
  /**
   * Throws for a non-Pair item or a null second value.
   */
  override fun apply(pair: Any): Any {
    return (pair as Pair<*, *>).second!!
  }
}
