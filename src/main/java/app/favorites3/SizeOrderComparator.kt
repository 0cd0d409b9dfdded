/*
 * Orders skus by skuCode through compareValues, which puts null codes first.
 */
package app.favorites3

import app.product6.ProductSku2

class SizeOrderComparator : Comparator<ProductSku2> {

    override fun compare(p1: ProductSku2, p2: ProductSku2): Int {
        return compareValues(
            p1.skuCode,
            p2.skuCode
        )
    }

}
