/*
 * Contract for turning possibly absent product aggregations into filter options.
 */
package app.search.mapper

import app.productlist.ProductAggregations2
import com.quamenix.data.product.entity.ProductAggregations

interface FilterMapper {
    fun toFilterOptions(aggregations: ProductAggregations?): ProductAggregations2
}
