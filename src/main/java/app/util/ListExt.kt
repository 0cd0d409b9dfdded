package app.util

/** Null in place of an empty list, so optional request parameters are left out. */
fun <T> List<T>.nullIfEmpty(): List<T>? = if (isEmpty()) null else this
