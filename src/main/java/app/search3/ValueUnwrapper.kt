/*
 * Maps a product list model to its aggregations and throws IllegalStateException instead of
 * passing on a null, so a stream fails at this step.
 */
package app.search3

import app.productlist.ProductAggregations2
import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.functions.Function

object ValueUnwrapper : Function<@JvmSuppressWildcards ProductListBusinessModel, @JvmSuppressWildcards ProductAggregations2> {


    override fun apply(it: @JvmSuppressWildcards ProductListBusinessModel): @JvmSuppressWildcards ProductAggregations2 {
        return checkNotNull(it.aggregations)
    }
}
