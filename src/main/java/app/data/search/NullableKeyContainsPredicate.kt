package app.data.search

/**
 * Passes pairs whose first value is contained in [key]; passes everything when [key] is null.
 */
internal class NullableKeyContainsPredicate<T>(private val key: String?) : MapSupplier<T> {
  override fun test(it: T): Boolean {
    val pair = it as Pair<*, *>
    // This is a substring test: key "1001,1002" passes "100". A null key skips the cast and passes
    // everything.
    return key?.contains(pair.first as CharSequence) ?: true
  }
}
