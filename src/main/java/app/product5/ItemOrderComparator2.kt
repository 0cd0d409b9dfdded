package app.product5

import app.product6.ProductColorItem

// Orders colour items by their display code.
class ItemOrderComparator2 : Comparator<ProductColorItem> {
    /**
     * Sorts ascending by displayCode; items with equal codes compare as 0.
     */
    override fun compare(o1: ProductColorItem, o2: ProductColorItem): Int = compareValues(o1.displayCode, o2.displayCode)
}
