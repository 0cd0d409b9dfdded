/*
 * Extension that returns the receiver list itself, or null when the list is empty.
 */
package app.auth

import java.util.ArrayList

internal fun <T> ArrayList<T>.nullIfEmpty(): Collection<T>? = if (isEmpty()) null else this
