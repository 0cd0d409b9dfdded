/*
 * Converts cached product collections into ProductEntry values, with one CartLine for each
 * selectable color of each cached product. convert, convertAll and convertPaged all go through
 * toProductList, and the paged path casts its response first. The entry keeps the collection's
 * count and total, with the lines ordered by cache and then by color.
 */
package app.favorites

import app.catalogue.ProductType
import app.catalogue.StockStatus2
import app.config.SiteConfig
import app.data.mapping.Converter
import app.catalogue.item.ProductFlag2 as FlagType
import app.product6.ProductFlag2
import app.productlist3.CartLine
import app.productlist3.ProductEntry
import com.quamenix.data.product.entity.local.ProductCollection as ProductCacheEntity
import app.cache.MappingResponse

/**
 * The site config supplies the fallback currency code for prices that have no sales summary.
 */
class ProductEntityMapper(val featureFlagsConfiguration: SiteConfig) :
    Converter<ProductEntry, ProductCacheEntity> {

    override fun convert(entity: ProductCacheEntity): ProductEntry {
        return toProductList(entity)
    }

    override fun convertAll(entities: List<ProductCacheEntity>): List<ProductEntry> {
        return entities.map { toProductList(it) }
    }

    /**
     * Always yields a one-entry list; a null or differently typed response fails at the cast
     * instead of giving an empty list.
     */
    override fun convertPaged(entity: MappingResponse?): List<ProductEntry> {
        return listOf(toProductList(entity))
    }

    /** Throws ClassCastException unless the response is a ProductCacheEntity, as convertPaged may. */
    private fun toProductList(response: MappingResponse?): ProductEntry = toProductList(response as ProductCacheEntity)

    fun toProductList(entity: ProductCacheEntity): ProductEntry {
        val cartLines = mutableListOf<CartLine>()

        // Colors that are null or whose isSelectable is false or null produce no line.
        entity.caches.forEach { cache ->
            cache.colors?.filterNotNull()?.filter { it.isSelectable == true }?.forEach { color ->

                // Products without a product id or L1 id are skipped
                val cartLine = run {
                    val productId = cache.productId ?: return@run null
                    val l1Id = cache.l1Id ?: return@run null

                    val l1Type = ProductType.fromType(cache.productType)
                    // A missing base SKU gives an empty L2 id instead of skipping the product.
                    val l2Id = cache.baseSku?.l2Id.orEmpty()
                    val l2ColorCode = ""
                    // The image is the first main image whose color display code equals this
                    // color's code, or empty if none matches.
                    val imageUrl = cache.listImage?.main?.find { it.colorDisplayCode == color.colorCode }?.url.orEmpty()
                    val desc = cache.name
                    // Without a sales summary, the currency falls back to the site code and the
                    // price to 0.
                    val currencyCode = cache.salesPriceSummary?.currency ?: featureFlagsConfiguration.currencyCode
                    val price = cache.salesPriceSummary?.price ?: 0.0f
                    val stockStatus = StockStatus2.UNKNOWN
                    val colorText = color.color.orEmpty()
                    val colorCode = color.colorCode.orEmpty()
                    val colorName = color.colorName.orEmpty()
                    val sizeDisplay = cache.sizeInfo?.displayCode.orEmpty()
                    val sizeCode = cache.sizeInfo?.code.orEmpty()
                    val sizeName = cache.sizeInfo?.name.orEmpty()
                    val hideSizeCode = cache.sizeInfo?.hidden ?: false
                    val priceListDisplay = cache.pldInfo?.displayCode.orEmpty()
                    val priceListCode = cache.pldInfo?.code.orEmpty()
                    val priceListName = cache.pldInfo?.name.orEmpty()
                    val hideColorListCode = cache.pldInfo?.hidden ?: false
                    // Chip images are keyed by display code; if two chips share a code, the last
                    // one wins, as associate keeps it.
                    val mainImageColorMap = cache.listImage?.chip?.associate { strip -> strip.colorDisplayCode.orEmpty() to strip.url.orEmpty() } ?: emptyMap()
                    val flagDisplayMap = cache.flags?.map { flag ->
                        ProductFlag2(flag.id, flag.code, flag.name, flag.type, FlagType.colorResForType(flag.type), flag.description, flag.representative)
                    }.orEmpty()
                    val isAddableFlag = cache.isAddable
                    val isSalesOpenFlag = cache.isSalesOpen
                    // Always true here, since the filter above lets only selectable colors
                    // through.
                    val colorSelectable = color.isSelectable?: false
                    val showColorCheckbox = cache.salesPriceSummary?.discountFlag ?: false
                    val priceGroupSequence = color.priceGroupSequence
                    // Without a dual display original price, the original price falls back to 0
                    // and its currency to the site code.
                    val originalPrice = cache.salesPriceSummary?.dualDisplayOriginPrice?.displayedPrice() ?: 0.0f
                    val priceFormat = cache.salesPriceSummary?.dualDisplayOriginPrice?.displayedCurrency() ?: featureFlagsConfiguration.currencyCode

                    // The arguments are positional, so their order must match CartLine's
                    // constructor; colorSelectable fills two of the slots.
                    CartLine(
                        productId, l1Type, l1Id, l2Id, l2ColorCode, imageUrl, desc, currencyCode, price, stockStatus, colorText, colorCode,
                        colorName, sizeDisplay, sizeCode, sizeName, hideSizeCode, priceListDisplay, priceListCode, priceListName, hideColorListCode,
                        mainImageColorMap, flagDisplayMap, isAddableFlag, isSalesOpenFlag, colorSelectable, showColorCheckbox, false, null, null, priceGroupSequence,
                        null, null, colorSelectable, originalPrice, priceFormat, null
                    )
                }

                if (cartLine != null) {
                    cartLines.add(cartLine)
                }
            }
        }

        return ProductEntry(entity.count, entity.total, cartLines)
    }
}
