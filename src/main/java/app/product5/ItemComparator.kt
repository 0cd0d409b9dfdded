package app.product5

import app.product6.ProductSku2

/**
 * Product sku item comparator to sort product sku list with sku code.
 */
class ItemComparator<T> : Comparator<Any> {

    /**
     * compareValues sorts a null skuCode before any non-null code; an argument that is not a
     * ProductSku2 throws ClassCastException.
     */
    override fun compare(current: Any, other: Any): Int {
        val c = current as ProductSku2
        val o = other as ProductSku2
        return compareValues(c.skuCode, o.skuCode)
    }
}
