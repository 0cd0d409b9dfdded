package app.data.util

/** The list, or null when it is empty. */
fun <T> nullIfEmpty(list: List<T>): List<T>? = if (list.isEmpty()) null else list
