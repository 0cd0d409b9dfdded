/*
 * Orders ProductCache entries ascending by their first color's sortIndex, with missing indexes
 * first; other element types fail the cast.
 */
package app.favorite

import com.quamenix.data.product.entity.local.ProductCache
import java.util.Comparator

class ProductColorSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val index1 = (o1 as ProductCache).colors?.firstOrNull()?.sortIndex
        val index2 = (o2 as ProductCache).colors?.firstOrNull()?.sortIndex

        return compareValues(index1, index2)
    }
}
