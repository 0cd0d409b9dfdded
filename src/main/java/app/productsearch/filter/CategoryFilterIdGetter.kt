/*
 * Maps a ProductAggregations2.Color2 to its colorName, usable wherever a Kotlin function from
 * Color2 to String is expected.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2
import kotlin.jvm.functions.Function1

object CategoryFilterIdGetter : Function1<ProductAggregations2.Color2, String> {

    override fun invoke(it: ProductAggregations2.Color2): String {
        return it.colorName
    }
}
