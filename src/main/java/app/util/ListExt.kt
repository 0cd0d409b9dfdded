package app.util

/** Null in place of an empty list, so optional request parameters are left out. */
fun <T> List<T>.nullIfEmpty(): List<T>? = if (isEmpty()) null else this

/** The index of the first element matching the predicate, or null when none does. */
inline fun <T> List<T>.indexOfFirstMatchOrNull(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it >= 0 }
