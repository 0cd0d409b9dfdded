/*
 * Sorts size-and-PLD items ascending by display code via compareValues; a null sorts first.
 */
package app.favorites3

import kotlin.comparisons.compareValues

internal class SizeItemComparator<T> : Comparator<FavoriteSizeAndPldItem> {
    override fun compare(a: FavoriteSizeAndPldItem, b: FavoriteSizeAndPldItem): Int {
        return compareValues(a.displayCode, b.displayCode)
    }
}
