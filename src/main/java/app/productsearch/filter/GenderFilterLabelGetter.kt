/*
 * Maps a ProductAggregations2.Flag to its flagName, usable as a Kotlin function from Flag to
 * String.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2
import kotlin.jvm.functions.Function1

object GenderFilterLabelGetter : Function1<ProductAggregations2.Flag, String> {

    override fun invoke(it: ProductAggregations2.Flag): String {
        return it.flagName
    }
}
