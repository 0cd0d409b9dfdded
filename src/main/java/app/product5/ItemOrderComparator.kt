/*
 * Orders ProductSizeItem values by displayCode, ascending, through compareValues.
 */
package app.product5

import app.product6.ProductSizeItem
import java.util.Comparator

class ItemOrderComparator : Comparator<ProductSizeItem> {
    override fun compare(o1: ProductSizeItem, o2: ProductSizeItem): Int {
        return compareValues(o1.displayCode, o2.displayCode)
    }
}
