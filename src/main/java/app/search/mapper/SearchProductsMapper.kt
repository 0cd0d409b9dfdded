/*
 * Turns a search response entity into the product-list business model, building filter
 * aggregations (sizes, colors, flags, price ranges, taxonomy tree) and a list of product items.
 * Everything flows through one pass in convert: the entity's result is read once, each aggregation
 * list is filtered for required fields and mapped, then each item is filtered and mapped on its
 * own. Nullable source fields become empty strings or empty lists where the model needs non-null
 * values, and entries missing a required code are dropped rather than failing. Only convert works;
 * the list variants always throw.
 */
package app.search.mapper

import app.data.mapping.Converter
import app.flag.FlagColor
import app.product6.ProductFlag2
import app.productlist.CodeNamePair
import app.productlist.ProductAggregations2
import app.productlist.ProductAggregations2.Color2
import app.productlist.ProductAggregations2.Flag
import app.productlist.ProductAggregations2.Price2
import app.productlist.ProductAggregations2.Size2
import app.productlist.ProductAggregations2.Taxonomy
import app.productlist.ProductItem2
import app.productlist.ProductListBusinessModel
import app.productlist.SizeOption
import com.quamenix.data.search.entity.SearchProducts

/**
 * Implements the shared Converter contract for a single search entity; callers must use convert,
 * since both list methods throw.
 */
class SearchProductsMapper : Converter<SearchProducts, ProductListBusinessModel> {

    /**
     * A null result yields empty aggregations and items plus a null totalCount. Sizes are grouped
     * by name, so entries (S, code 1) and (S, code 2) become one Size2 named S with codes {1, 2};
     * a null name groups under an empty-string name.
     */
    override fun convert(entity: SearchProducts): ProductListBusinessModel {
        val searchProducts = entity
        val result = searchProducts.result
        val totalCount = result?.total
        val aggregation = result?.aggregation

        // Sizes: filter hidden/null code, group by name, flatten codes
        val sizes = aggregation?.sizes
            ?.filter { it.code != null && it.hidden != true }
            ?.groupBy { it.name }
            ?.map { (name, group) ->
                Size2(
                    name = name.orEmpty(),
                    codes = group.map { it.code!! }.toSet()
                )
            }
            .orEmpty()

        // Colors: filter null filterCode
        val colors = aggregation?.colors
            ?.filter { color -> color.filterCode != null }
            ?.map { color ->
                Color2(
                    filterCode = color.filterCode!!,
                    hexTextColor = color.hexTextColor.orEmpty(),
                    hexBackgroundColor = color.hexBackgroundColor.orEmpty(),
                    name = color.name.orEmpty(),
                    code = color.code.orEmpty()
                )
            }
            .orEmpty()

        // Flags: filter null code
        val flags = aggregation?.flags
            ?.filter { flag -> flag.code != null }
            ?.map { flag ->
                Flag(
                    code = flag.code!!,
                    name = flag.name.orEmpty()
                )
            }
            .orEmpty()

        // Prices: index into list, flag to == 0.0f as "Over" entry
        val rawPrices = aggregation?.priceRange?.mapIndexed { index, price ->
            Price2(
                priceRange = price.from,
                index = index,
                over = price.to == 0.0f
            )
        }.orEmpty()
        // When any raw range has to == 0.0f, an extra "over" entry is put in front, and the raw
        // over entries are kept as well. Example: three ranges, the last with to = 0, give four
        // entries: first MAX_VALUE with index 3, then the raw ones with indexes 0, 1 and 2.
        val prices = if (rawPrices.any { it.over }) {
            // The added entry takes index rawPrices.size, so it never clashes with an index from
            // mapIndexed.
            listOf(
                Price2(
                    priceRange = java.lang.Float.MAX_VALUE,
                    index = rawPrices.size,
                    over = true
                )
            ) + rawPrices
        } else {
            // With no open-ended range, the list stays as mapped, with indexes in source order.
            rawPrices
        }

        // Taxonomies from tree
        val tree = aggregation?.tree
        // A missing tree or missing branch gives an empty list; ids are copied as-is and null
        // names become empty strings.
        val genderTaxonomies = tree?.genders.orEmpty()
            .map { Taxonomy(id = it.id, name = it.name.orEmpty()) }
        // Class nodes are mapped the same way as genders.
        val classTaxonomies = tree?.classes.orEmpty()
            .map { Taxonomy(id = it.id, name = it.name.orEmpty()) }
        // Category nodes are mapped the same way as genders and classes.
        val categoryTaxonomies = tree?.categories.orEmpty()
            .map { Taxonomy(id = it.id, name = it.name.orEmpty()) }

        // genderTaxonomy and classTaxonomy are always null here, while the plural lists carry
        // every tree entry.
        val productAggregations = ProductAggregations2(
            genderTaxonomy = null,
            classTaxonomy = null,
            sizes = sizes,
            colors = colors,
            prices = prices,
            flags = flags,
            genderTaxonomies = genderTaxonomies,
            classTaxonomies = classTaxonomies,
            categoryTaxonomies = categoryTaxonomies
        )

        // Items: filter out those missing price, l1Id, or productId
        val items = result?.items
            ?.filter { item ->
                item.prices?.price != null && item.l1Id != null && item.productId != null
            }
            ?.map { item ->
                val repSku = item.repSku
                // Prefers the representative SKU's color display code and falls back to the
                // item-level code; all later color lookups (image, colorCode, isFavorite) match
                // against this value.
                val repColorCode: String? = repSku?.color?.displayCode ?: item.repColorDisplayCode

                // Image url
                val listImages = item.listImages
                // Main images are searched to find the picture for the representative color.
                val mainImages = listImages?.main
                // Uses the main image whose color matches repColorCode, otherwise the first main
                // image, otherwise null.
                val imageUrl: String? = mainImages?.firstOrNull { it.colorDisplayCode == repColorCode }?.url
                    ?: mainImages?.firstOrNull()?.url

                // Available color URLs
                val availableColorUrls = listImages?.chip?.map { it.url.orEmpty() }.orEmpty()

                // Color code for item
                val colorCode: String = item.colors?.firstOrNull { it.displayCode == repColorCode }?.code
                    ?: item.colors?.firstOrNull()?.code
                    .orEmpty()

                // ProductFlags
                val productFlags = item.flags
                    ?.filter { flag -> flag.code != null && flag.name != null }
                    ?.map { flag ->
                        val color = flag.flagColor?.let { FlagColor.colorResForKey(it) }
                            ?: FlagColor.colorResForType(flag.type)
                        ProductFlag2(
                            id = flag.id,
                            code = flag.code!!,
                            name = flag.name!!,
                            type = flag.type,
                            flagColor = color,
                            description = flag.description,
                            isRep = flag.representative
                        )
                    }
                    .orEmpty()

                // Size options
                val sizeOptions = item.sizes
                    ?.filter { size -> size.code != null && size.name != null && size.hidden != true }
                    ?.map { size ->
                        SizeOption(
                            code = size.code!!,
                            name = size.name!!
                        )
                    }
                    .orEmpty()

                // Rating
                val rating = item.rating?.average
                // Rating average and count stay nullable, so an item with no rating keeps nulls
                // rather than zeros.
                val ratingCount = item.rating?.count

                // Favourite
                val isFavorite: Boolean = item.colors
                    ?.firstOrNull { it.displayCode == repColorCode }?.isFavorite
                    ?: item.colors?.firstOrNull()?.isFavorite
                    ?: false

                // Price group sequence
                val priceGroupSequence = item.priceGroupSequence

                // Dual display
                val dualDisplayOriginPrice = item.prices?.dualDisplayOriginPrice
                // Present only when the price has a dual-display origin price, otherwise null.
                val displayedPrice = dualDisplayOriginPrice?.displayedPrice()
                // Shares the same null condition as displayedPrice, so both are null together or
                // come from the same source object.
                val displayedCurrency = dualDisplayOriginPrice?.displayedCurrency()

                // PLDs
                val plds = item.plds
                    ?.filter { pld -> pld.code != null && pld.name != null && pld.hidden != true }
                    ?.map { pld ->
                        CodeNamePair(
                            code = pld.code!!,
                            name = pld.name!!
                        )
                    }
                    .orEmpty()

                // The filter above keeps only items whose price, l1Id and productId are non-null,
                // and the not-null assertions here rely on that. Every item starts unselected, and
                // colorId is an empty string when no representative color exists.
                ProductItem2(
                    productName = item.name,
                    price = item.prices?.price!!,
                    isDiscounted = item.prices?.discountFlag ?: false,
                    currency = item.prices?.currency,
                    imageUrl = imageUrl,
                    productId = item.productId!!,
                    l1ProductId = item.l1Id!!,
                    l2ProductId = item.repSku?.l2Id,
                    availableColorUrls = availableColorUrls,
                    genderName = item.genderName,
                    colorId = repColorCode.orEmpty(),
                    colorCode = colorCode,
                    productFlags = productFlags,
                    sizeOptions = sizeOptions,
                    rating = rating,
                    ratingCount = ratingCount,
                    isFavorite = isFavorite,
                    priceGroupSequence = priceGroupSequence,
                    displayedPrice = displayedPrice,
                    displayedCurrency = displayedCurrency,
                    isSelected = false,
                    plds = plds
                )
            }
            .orEmpty()

        // totalCount comes from the response as-is, so it can differ from items.size after
        // filtering.
        return ProductListBusinessModel(
            items = items,
            totalCount = totalCount,
            aggregation = productAggregations
        )
    }

    /**
     * Always throws, so a batch of entities must be converted one at a time through convert.
     */
    override fun convertList(entities: List<SearchProducts>): List<ProductListBusinessModel> =
        throw UnsupportedOperationException("undefined")

    /**
     * Always throws; a single entity maps only to one model through convert.
     */
    override fun convertToList(entity: SearchProducts): List<ProductListBusinessModel> =
        throw UnsupportedOperationException("undefined")
}
