/*
 * Sorts favorite color items in ascending order of their display code through compareValues.
 */
package app.favorites3

import kotlin.comparisons.compareValues

internal class ColorItemComparator<T> : Comparator<FavoriteColorItem> {
    override fun compare(a: FavoriteColorItem, b: FavoriteColorItem): Int = compareValues(a.displayCode, b.displayCode)
}
