/*
 * Returns a copy of the product model with skus sorted by skuCode; null skus stay null.
 */
package app.favorites3

import app.product6.ProductBusinessModel
import io.reactivex.rxjava3.functions.Function

object SortedSizesMapper : Function<ProductBusinessModel, ProductBusinessModel> {
    override fun apply(p0: ProductBusinessModel): ProductBusinessModel {
        return p0.copy(skus = p0.skus?.sortedWith(SizeOrderComparator()))
    }
}
