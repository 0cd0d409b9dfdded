package app.favorite

import java.util.Comparator

// Orders by sort index, highest first.
class SortIndexComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Throws ClassCastException for non-ProductIds; null sort indexes sort last.
        return compareValues((b as ProductIds).sortIndex, (a as ProductIds).sortIndex)
    }
}
