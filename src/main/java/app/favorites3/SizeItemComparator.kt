package app.favorites3

import bs.a_2

internal class SizeItemComparator<T> : Comparator<FavoriteSizeAndPldItem> {
    /**
     * Orders size items by display code alone; other fields are ignored.
     */
    override fun compare(a: FavoriteSizeAndPldItem, b: FavoriteSizeAndPldItem): Int {
        return a_2.a(a.displayCode, b.displayCode)
    }
}
