/*
 * Maps a product search response into a ProductListBusinessModel. convert builds cards from the
 * main items and uses the search color condition to choose each card's color and image. It passes
 * aggregations to ProductAggregationMapper through toFilterOptions, and keeps query relaxation
 * data only when there are at least two relaxed queries. toProductCards drops unusable items and
 * builds each card, calling toFlags on the representative to merge its product and price flags
 * into flag models.
 */
package app.search.mapper

import app.binding2.isNotNullOrEmpty
import app.data.mapping.Converter
import app.cache.MappingResponse
import app.product6.ProductFlag2
import app.productlist.CodeNamePair
import app.productlist.ProductAggregations2
import app.productlist.Item as ProductItem2
import app.productlist.Pld
import app.productlist.ProductListBusinessModel
import app.productlist.QueryRelaxationItemData
import app.productlist.SizeOption
import com.quamenix.data.product.entity.ProductAggregations
import com.quamenix.data.product.entity.ProductFlags
import com.quamenix.data.product.entity.ProductItem
import com.quamenix.data.product.entity.ProductRepresentative
import com.quamenix.data.product.entity.ProductSearchResult

class ProductSearchMapper : Converter<ProductListBusinessModel, ProductSearchResult>, FilterMapper {

    /**
     * Delegate object; toFilterOptions on this class returns exactly what this object returns.
     */
    private val aggregationsMapper: FilterMapper = ProductAggregationMapper

    override fun convert(entity: ProductSearchResult): ProductListBusinessModel {
        val result = entity.result

        val productItems = result.items
        val pagination = result.pagination
        val totalCount = pagination?.total

        val aggregations: ProductAggregations2 =
            toFilterOptions(result.aggregations)

        // With fewer than two relaxed queries, both relaxedQueries and relaxedQueryItems are
        // empty; a null relaxedQueryItems is also treated as empty.
        return ProductListBusinessModel(
            unfilteredItems = productItems.toProductCards(entity.searchColorCondition),
            totalCount = totalCount,
            aggregations = aggregations,
            relaxedQueries = if (result.relaxedQueries.size > 1) result.relaxedQueries else emptyList(),
            relaxedQueryItems = if (result.relaxedQueries.size > 1) (result.relaxedQueryItems
                ?: emptyList()).map {
                // Relaxation items get no color codes, so their cards use the representative
                // color's display code.
                QueryRelaxationItemData(it.query,
                    it.items.toProductCards(null))
            } else emptyList()
        )
    }

    override fun convertAll(entities: List<ProductSearchResult>): List<ProductListBusinessModel> =
        throw UnsupportedOperationException("undefined")

    override fun convertPaged(entity: MappingResponse?): List<ProductListBusinessModel> =
        throw UnsupportedOperationException("undefined")

    override fun toFilterOptions(aggregations: ProductAggregations?): ProductAggregations2 =
        aggregationsMapper.toFilterOptions(aggregations)

    companion object {
        // A null list maps to an empty one. Example: colorCodes ["01","09"] with colors 01
        // (displayCode "B") and 09 (displayCode "A") gives "A" as both the card's display code and
        // its main image key; with null or empty colorCodes the representative's code is used.
        private fun List<ProductItem>?.toProductCards(
            colorCodes: List<String>?
        ): List<ProductItem2> =
            (this ?: emptyList()).filter {
                // Items without a base price, or with an empty l1Id or productId, are dropped. In
                // each card, chip images come from colors whose showFlag is set, looked up by
                // displayCode and skipped when missing. Each flag is matched to the first
                // app.catalogue.item.ProductFlag2 value whose colorRes equals its flagColor, so an
                // unmatched color makes first throw.
                it.prices.base != null && it.l1Id.isNotEmpty() && it.productId.isNotEmpty()
            }
                .map {
                    // A missing price becomes 0. With no colorCodes, the representative color's
                    // display code picks the image. Otherwise it is the smallest displayCode among
                    // colors whose code is listed, or the representative color's display code when
                    // none is listed. If main has no image for that code, the only main
                    // image is used, or "" when there are zero or several.
                    ProductItem2(it.name,
                        (it.prices.price ?: 0.0).toFloat(),
                        it.prices.promo != null,
                        it.prices.currency?.code,
                        if (it.images.main.containsKey(if (colorCodes.isNullOrEmpty()) it.representative.color.displayCode else it.colors.filter { colorCodes.contains(
                                it.code) }.withIndex().minOfOrNull { it.value.displayCode } ?: it.representative.color.displayCode)) it.images.main[if (colorCodes.isNullOrEmpty()) it.representative.color.displayCode else it.colors.filter { colorCodes.contains(
                            it.code) }.withIndex().minOfOrNull { it.value.displayCode } ?: it.representative.color.displayCode]?.image
                            ?: "" else it.images.main.values.singleOrNull()?.image ?: "",
                        it.productId,
                        it.l1Id,
                        it.representative.l2Id,
                        it.colors.filter { it.display.showFlag }
                            .mapNotNull { color -> it.images.chip[color.displayCode] },
                        it.genderName,
                        if (colorCodes.isNullOrEmpty()) it.representative.color.displayCode else it.colors.filter { colorCodes.contains(
                            it.code) }.withIndex().minOfOrNull { it.value.displayCode } ?: it.representative.color.displayCode,
                        it.representative.color.code,
                        it.representative?.toFlags(text = it.promotionText)?.map { flag -> app.catalogue.item.ProductFlag2.values().first { e -> e.colorRes == flag.flagColor } },
                        it.sizes.filter {
                            // Only sizes with a non-empty code and name and showFlag set become
                            // size options.
                            it.code.isNotEmpty() && it.name.isNotEmpty() && it.display.showFlag
                        }
                            .map { size -> SizeOption(size.code, size.name) },
                        it.rating.average.toFloat(),
                        it.rating.count,
                        false,
                        it.priceGroup,
                        null,
                        null,
                        storeStockOnly = it.storeStockOnly,
                        pld = it.plds.filter {
                            // Plds pass the same three checks as sizes.
                            it.code.isNotEmpty() && it.name.isNotEmpty() && it.display.showFlag
                        }
                            .map { pld -> Pld(pld.code, pld.name) })
                }

        // Product flags come first, then price flags. A flag of type "price_flag" shows the given
        // text instead of its name when that text is not null or empty. flagColor is stored as the
        // color resource from colorResForKey, which the card mapping later matches back to an enum
        // value.
        fun ProductRepresentative.toFlags(
            text: String?
        ): List<ProductFlag2> =
            ArrayList<ProductFlags.FlagContents>().also {
                it.addAll(flags.productFlags)
                it.addAll(flags.priceFlags)
            }
                .map {
                    ProductFlag2(it.id,
                        it.code,
                        if (isNotNullOrEmpty(text) && it.type ==
                            "price_flag"
                        ) text else it.name,
                        it.type,
                        app.catalogue.item.ProductFlag2.colorResForKey(it.flagColor),
                        it.detail,
                        true,
                        nameWording = it.nameWording)
                }
    }
}
