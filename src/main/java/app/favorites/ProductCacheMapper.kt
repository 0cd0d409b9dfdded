/*
 * Turns cached product collections into product list entries, expanding every visible SKU of each
 * cached product into its own cart line. All three Converter entry points funnel into
 * toProductList. It fills each line from the parent product and the SKU, and falls back to the
 * SiteConfig currency or to empty or zero values where cached fields are missing. Two SKU helpers
 * derive the stock status and a localized pre-order date text while each line is built.
 */
package app.favorites

import app.cache.MappingResponse
import app.catalogue.ProductType
import app.catalogue.StockStatus2
import app.catalogue.StringProvider
import app.product6.ProductFlag2
import app.config.SiteConfig
import app.data.mapping.Converter
import app.catalogue.item.ProductFlag2 as FlagColor
import app.productlist3.CartLine
import app.productlist3.ProductEntry
import com.quamenix.data.product.entity.local.ProductCollection as ProductCacheEntity
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.dorritor.my.catalogue.R
import java.util.Calendar

class ProductCacheMapper(
    private val featureFlagsConfiguration: SiteConfig,
    private val resourceProvider: StringProvider
) : Converter<ProductEntry, ProductCacheEntity> {
    override fun convert(entity: ProductCacheEntity): ProductEntry {
        return entity.toProductList()
    }

    override fun convertAll(entities: List<ProductCacheEntity>): List<ProductEntry> {
        return entities.map { it.toProductList() }
    }

    /**
     * Expects the paged response to be a cached product collection; null or any other type fails
     * the cast with an exception, and the result always holds exactly one entry.
     */
    override fun convertPaged(entity: MappingResponse?): List<ProductEntry> {
        return listOf((entity as ProductCacheEntity).toProductList())
    }

    private fun ProductCacheEntity.toProductList(): ProductEntry {
        val cartItems = mutableListOf<CartLine>()
        products.let { productList ->
            productList.forEach { parent ->
                parent.skus?.forEach { sku ->
                    if (sku.isVisible) {
                        // A missing product id, price group or SKU code makes return@forEach skip
                        // only this SKU, so no line is added for it. Invisible SKUs and parents
                        // with a null SKU list add nothing. The image is the first main image
                        // whose color display code equals the SKU's, else an empty URL; in the
                        // chip map a repeated color code keeps its last URL.
                        cartItems.add(
                            CartLine(
                                parent.productId ?: return@forEach,
                                ProductType.fromValue(parent.productType),
                                parent.priceGroup ?: return@forEach,
                                parent.theProduct?.l2Id.orEmpty(),
                                sku.skuCode ?: return@forEach,
                                parent.images?.main?.firstOrNull { it.colorDisplayCode == sku.color?.displayCode }?.url.orEmpty(),
                                parent.name,
                                parent.priceInfo?.currency ?: featureFlagsConfiguration.currencyCode(),
                                parent.priceInfo?.price ?: 0f,
                                sku.getStockStatus(),
                                sku.color?.code.orEmpty(),
                                sku.color?.displayCode.orEmpty(),
                                sku.color?.name.orEmpty(),
                                parent.size?.displayCode.orEmpty(),
                                parent.size?.code.orEmpty(),
                                parent.size?.name.orEmpty(),
                                parent.size?.hidden ?: false,
                                parent.pld?.displayCode.orEmpty(),
                                parent.pld?.code.orEmpty(),
                                parent.pld?.name.orEmpty(),
                                parent.pld?.hidden ?: false,
                                parent.images?.chip?.map { Pair(it.colorDisplayCode.orEmpty(), it.url.orEmpty()) }?.toMap() ?: emptyMap(),
                                (sku.flags ?: parent.flags).orEmpty().map {
                                    // A non-null SKU flag list replaces the parent's even when
                                    // empty; each flag's color key is resolved to a color
                                    // resource.
                                    ProductFlag2(it.id, it.code, it.name, it.type, FlagColor.colorResForKey(it.flagColor), it.description , it.representative)
                                },
                                parent.isActive,
                                sku.isEnabled,
                                sku.isVisible,
                                parent.priceInfo?.discountFlag == true,
                                sku.isSelectable,
                                sku.itemCode,
                                sku.isPurchasable,
                                parent.category.orEmpty(),
                                parent.description,
                                sku.quantity,
                                true,
                                origin = parent.priceInfo?.dualDisplayOriginPrice?.displayedPrice() ?: 0f ,
                                originCurrency = parent.priceInfo?.dualDisplayOriginPrice?.displayedCurrency() ?: featureFlagsConfiguration.currencyCode(),
                                preOrderAvailableDate = sku.getPreOrderAvailableDate()
                            )
                        )
                    }
                }
            }
        }
        // Offset and total pass through from the cache unchanged, so the number of lines can
        // differ from total once SKUs are expanded or skipped.
        return ProductEntry(offset, total, cartItems)
    }

    // Describes the pre-order date as the early, mid or late part of its month
    private fun ProductSkuCache.getPreOrderAvailableDate(): String? {
        val date = availableDate
        if (date == null || date <= 0L) return null
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        // Calendar months are zero-based, hence the +1; the timestamp is read in the device's
        // default time zone.
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        // For example, a date on 15 March gives month "3" and the mid text, while days 20 and
        // later give the late text.
        return when (calendar.get(Calendar.DAY_OF_MONTH)) {
            in 1..9 -> resourceProvider.getString(R.string.text_pre_order_available_date_early, month)
            in 10..19 -> resourceProvider.getString(R.string.text_pre_order_available_date_mid, month)
            else -> resourceProvider.getString(R.string.text_pre_order_available_date_late, month)
        }
    }

    private fun ProductSkuCache.getStockStatus(): StockStatus2 {
        // A null stock quantity counts as zero, so a pre-order SKU without stock falls through to
        // the inventory mapping.
        val skuStock = stockQuantity ?: 0
        return when {
            (isPreOrder == true && skuStock > 0) -> StockStatus2.PRE_ORDER
            // Maps the inventory's raw value onto the matching stock status
            else -> when (val rawValue = inventoryStatus?.rawValue) {
                // A missing inventory status gives UNKNOWN, but a non-null raw value matching no
                // branch below throws and aborts the whole conversion.
                null -> StockStatus2.UNKNOWN
                StockStatus2.OUT_OF_STOCK.rawValue -> StockStatus2.OUT_OF_STOCK
                StockStatus2.LOW_STOCK.rawValue -> StockStatus2.LOW_STOCK
                StockStatus2.IN_STOCK.rawValue -> StockStatus2.IN_STOCK
                StockStatus2.BACK_ORDER_MAY_TRANSIT.rawValue -> StockStatus2.BACK_ORDER_MAY_TRANSIT
                StockStatus2.BACK_ORDER_WILL_TRANSIT.rawValue -> StockStatus2.BACK_ORDER_WILL_TRANSIT
                StockStatus2.PRE_ORDER.rawValue -> StockStatus2.PRE_ORDER
                else -> throw IllegalArgumentException("Unknown value: $rawValue.")
            }
        }
    }
}
