package app.data.search

import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes pairs whose first value has the same content as [key]; passes everything when [key] is null.
 */
internal class NullableKeyMatchPredicate<T : Any>(private val key: String?) : Predicate<T> {
  override fun test(it: T): Boolean {
    val pair = it as Pair<*, *>
    // A null key skips the cast and passes everything. Otherwise a null or non-CharSequence first
    // value throws.
    return key?.contentEquals(pair.first as CharSequence) ?: true
  }
}
