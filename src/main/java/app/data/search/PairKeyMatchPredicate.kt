package app.data.search

import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes pairs whose first value equals [key].
 */
internal class PairKeyMatchPredicate<T : Any>(private val key: String?) : Predicate<T> {
  override fun test(it: T): Boolean {
    // Throws for a non-Pair item. A null key matches only a null first value.
    return (it as Pair<*, *>).first == key
  }
}
