/*
 * Converts a store products ranking response into a ProductListBusinessModel for the product list.
 * convert casts the raw entity and drops grid items that lack a base price, an l1Id or a
 * productId. It maps each remaining ProductDetailGrid to one list item, and the response
 * aggregations become filter options. Colour flags are built through ProductSearchMapper, and only
 * the single-entity convert is supported, since the list and paged variants throw.
 */
package app.search.mapper

import app.data.mapping.Converter
import app.productlist.CodeNamePair
import app.productlist.ProductAggregations2
import app.productlist.Item as ProductItem2
import app.productlist.Pld
import app.productlist.ProductListBusinessModel
import app.productlist.SizeOption
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductDetailGrid
import com.quamenix.data.product.entity.StoreProductsRankingResult

/**
 * Members of FilterMapper are forwarded to ProductAggregationMapper through Kotlin class
 * delegation.
 */
class StoreProductsRankingMapper : Converter<ProductListBusinessModel, Any>, FilterMapper by ProductAggregationMapper {

    override fun convert(entity: Any): ProductListBusinessModel {
        // The generic argument is erased, so only SPAResponseT itself is checked here, and any
        // other type throws ClassCastException.
        entity as SPAResponseT<StoreProductsRankingResult>
        val grids = entity.result?.items
        // Counted before the filter below, so totalCount includes skipped items, and it is null
        // when the result or its items are missing.
        val total = grids?.size
        val filterOptions: ProductAggregations2 = toFilterOptions(entity.result?.aggregations)
        val result: List<ProductItem2> = (grids ?: emptyList())
            .filter { it.prices.base != null && it.l1Id.isNotEmpty() && it.productId.isNotEmpty() }
            .map { product: ProductDetailGrid ->
                val repr = product.representative
                val colorCode = repr.color.displayCode

                // Image of the representative color, otherwise the first main image.
                val imageVersion =
                    (if (colorCode in product.images.main) product.images.main[colorCode] else product.images.main.values.firstOrNull())
                        ?.image.orEmpty()
                val name = product.name
                // A missing sale price becomes 0f rather than excluding the item, because the
                // filter only requires the base price.
                val price = product.prices.price?.toFloat() ?: 0f
                val hasDiscount = product.prices.promo != null
                val currencyCode = product.prices.currency?.code
                val id = product.productId
                val l1Id = product.l1Id
                val l2Id = product.representative.l2Id
                val colorList = product.colors
                // Chip images are taken only for colours whose display flag is set, in colour
                // order, and colours without a chip entry are skipped.
                val variUrlList = colorList.filter { it.display.showFlag }.mapNotNull {
                    product.images.chip[it.displayCode]
                }
                val genderTitle = product.genderName
                // Each flag is matched to the first ProductFlag2 with the same colour resource; a
                // flag colour with no matching entry makes first throw NoSuchElementException.
                val colorItems = with(ProductSearchMapper) { repr.toFlags(null) }.map { flag -> app.catalogue.item.ProductFlag2.values().first { e -> e.colorRes == flag.flagColor } }
                val sizeOptions = product.sizes
                    .filter { f -> f.code.isNotEmpty() && f.name.isNotEmpty() && f.display.showFlag }
                    .map { f -> SizeOption(f.code, f.name) }
                val rating = product.rating.average.toFloat()
                val reviews = product.rating.count
                val mappedPriceGroup = product.priceGroup
                val isStoreStockOnly = product.storeStockOnly
                // Uses the same size filter as sizeOptions, but wraps each size as Pld instead of
                // SizeOption.
                val availableSizeOptions: List<Pld> = product.sizes.filter { f -> f.code.isNotEmpty() && f.name.isNotEmpty() && f.display.showFlag }.map { f -> Pld(f.code, f.name) }
                ProductItem2(
                    name = name,
                    price = price,
                    discounted = hasDiscount,
                    currency = currencyCode,
                    imageUrl = imageVersion,
                    productId = id,
                    l1id = l1Id,
                    repL2Id = l2Id,
                    colorChip = variUrlList,
                    gender = genderTitle,
                    repColorDisplayCode = repr.color.displayCode,
                    repColorCode = repr.color.code,
                    flags = colorItems,
                    sizes = sizeOptions,
                    rateAverage = rating,
                    rateCount = reviews,
                    isFavorite = false,
                    priceGroupSequence = mappedPriceGroup,
                    dualPrice = null,
                    dualPriceCurrency = null,
                    storeStockOnly = isStoreStockOnly,
                    pld = availableSizeOptions)
            }
        return ProductListBusinessModel(unfilteredItems = result, totalCount = total, aggregations = filterOptions)
    }

    override fun convertAll(entities: List<Any>): List<ProductListBusinessModel> =
        throw UnsupportedOperationException("undefined")

    override fun convertPaged(response: app.cache.MappingResponse?): List<ProductListBusinessModel> =
        throw UnsupportedOperationException("undefined")
}
