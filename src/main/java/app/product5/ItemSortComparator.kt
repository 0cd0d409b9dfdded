/*
 * Orders ProductColorItem values by displayCode, ascending, through compareValues.
 */
package app.product5

import app.product6.ProductColorItem
import java.util.Comparator

class ItemSortComparator : Comparator<ProductColorItem> {
    override fun compare(o1: ProductColorItem, o2: ProductColorItem): Int {
        return compareValues(o1.displayCode, o2.displayCode)
    }
}
