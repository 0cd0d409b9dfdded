/*
 * Builds filter options from nullable product aggregations, reading a null aggregation or any null
 * list as empty. Each filter group is mapped from its own list independently, and all groups are
 * combined into one ProductAggregations2.
 */
package app.search.mapper

import app.binding2.isNotNullOrEmpty
import app.productlist.ProductAggregations2
import com.quamenix.data.product.entity.ProductAggregations

object ProductAggregationMapper : FilterMapper {
    override fun toFilterOptions(aggregations: ProductAggregations?): ProductAggregations2 {
        val filterSize2 = aggregations?.sizes ?: emptyList()
        val size = with(filterSize2) {
            // Entries without a code are dropped and the rest are grouped by name, so two sizes
            // named "M" that both have code a become one Size2("M", {a}); a null name becomes "".
            filter { it.code.isNotNullOrEmpty() }
                .groupBy { it.name }
                .map { (name, sizes) ->
                    ProductAggregations2.Size2(
                        name = name ?: "",
                        codes = sizes.map { checkNotNull(it.code) }.toSet()
                    )
                }
        }

        val filterColor2 = aggregations?.colors ?: emptyList()
        val colors = with(filterColor2) {
            // Colors need a filter code and a set show flag. textColorHex is always left empty.
            filter { it.filterCode.isNotNullOrEmpty() && it.display.showFlag }.map {
                // Null fields of a kept color become empty strings.
                ProductAggregations2.Color2(
                    filterCode = it.filterCode ?: "",
                    textColorHex = "",
                    backgroundColorHex = it.hexBackgroundColor ?: "",
                    name = it.name ?: "",
                    code = it.code ?: ""
                )
            }
        }

        val filterFlag2 = aggregations?.flags ?: emptyList()
        // checkNotNull relies on the filter above having dropped null codes.
        val flags = filterFlag2.filter { it.code.isNotNullOrEmpty() }
            .map { ProductAggregations2.Flag(checkNotNull(it.code), it.name ?: "") }

        val filterPrice2 = aggregations?.prices ?: emptyList()

        // A zero-valued entry with key 0, which is appended after all other price entries.
        val listOf = arrayListOf(
            ProductAggregations2.Price2(
                value = 0f,
                key = 0,
                isMax = false
            )
        )
        // A price of 0 means no upper limit
        val prices = filterPrice2.mapIndexed { index, price ->
            val isDefault = price.to == 0.0
            ProductAggregations2.Price2(
                value = when {
                    isDefault -> Float.MAX_VALUE
                    else -> price.to?.toFloat() ?: 0f
                },
                key = index + 1,
                isMax = isDefault
            )
        }.run {
            // With no price entries, a single unbounded entry with key 1 comes before the appended
            // zero entry.
            ifEmpty {
                listOf(ProductAggregations2.Price2(Float.MAX_VALUE, 1, true)) + this
            }
        } + listOf

        val genderTree = aggregations?.tree?.genders ?: emptyList()
        val genders = genderTree.map {
            // Missing ids become 0 and missing names become "". Classes and categories below
            // follow the same rule.
            ProductAggregations2.Taxonomy(id = it.id ?: 0, name = it.name ?: "")
        }

        val classTree = aggregations?.tree?.classes ?: emptyList()
        val classes = classTree.map {
            ProductAggregations2.Taxonomy(id = it.id ?: 0, name = it.name ?: "")
        }

        val categoryTree = aggregations?.tree?.categories ?: emptyList()
        val categories = categoryTree.map {
            ProductAggregations2.Taxonomy(id = it.id ?: 0, name = it.name ?: "")
        }

        // The two leading positional arguments are always null here.
        return ProductAggregations2(
            null,
            null,
            sizes = size,
            colors = colors,
            flags = flags,
            prices = prices,
            genders = genders,
            classes = classes,
            categories = categories
        )
    }
}
