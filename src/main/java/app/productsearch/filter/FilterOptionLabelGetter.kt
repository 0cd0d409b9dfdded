/*
 * Maps a ProductAggregations2.Size2 to its name, usable as a Kotlin function from Size2 to String.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2
import kotlin.jvm.functions.Function1

object FilterOptionLabelGetter : Function1<ProductAggregations2.Size2, String> {

    override fun invoke(it: ProductAggregations2.Size2): String {
        return it.name
    }
}
