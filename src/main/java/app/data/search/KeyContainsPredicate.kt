package app.data.search

/**
 * Passes pairs whose first value is contained in [key]; passes everything when [key] is null.
 */
internal class KeyContainsPredicate<T>(private val key: String?) : MapSupplier<T> {
  override fun test(it: T): Boolean {
    val pair = it as Pair<*, *>
    // This is a substring test: key "1001,1002" passes "1002" and also "100". A null key skips the
    // cast.
    return key?.contains(pair.first as CharSequence) ?: true
  }
}
