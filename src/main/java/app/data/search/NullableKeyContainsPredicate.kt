package app.data.search

import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes pairs whose first value is contained in [key]; passes everything when [key] is null.
 */
internal class NullableKeyContainsPredicate<T : Any>(private val key: String?) : Predicate<T> {
  override fun test(it: T): Boolean {
    val pair = it as Pair<*, *>
    // This is a substring test: key "1001,1002" passes "100". A null key skips the cast and passes
    // everything.
    return key?.contains(pair.first as CharSequence) ?: true
  }
}
