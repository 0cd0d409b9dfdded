package app.data.search

import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes pairs whose first value equals [key].
 */
internal class PairKeyEqualsPredicate<T : Any>(private val key: String?) : Predicate<T> {
  /**
   * Throws for a non-Pair item. A null key matches only a null first value.
   */
  override fun test(it: T): Boolean = (it as Pair<*, *>).first == key
}
