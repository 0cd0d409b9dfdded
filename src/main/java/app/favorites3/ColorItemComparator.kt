package app.favorites3

import bs.a_2

internal class ColorItemComparator<T> : Comparator<FavoriteColorItem> {
    /**
     * Orders color items by display code alone; other fields are ignored.
     */
    override fun compare(a: FavoriteColorItem, b: FavoriteColorItem): Int = a_2.a(a.displayCode, b.displayCode)
}
