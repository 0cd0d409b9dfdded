package app.data.search

/**
 * Passes pairs whose first value has the same content as [key]; passes everything when [key] is null.
 */
internal class NullableKeyEqualsPredicate<T>(private val key: String?) : MapSupplier<T> {
  override fun test(it: T): Boolean {
    val pair = it as Pair<*, *>
    // A null key skips the cast and passes everything. Otherwise a null or non-CharSequence first
    // value throws.
    return key?.contentEquals(pair.first as CharSequence) ?: true
  }
}
