/*
 * Maps a generic response whose result is a map of product code to ProductStock into the same item
 * model that the inventory mapper builds, but without a pre-order status rule. convert and
 * convertAll cast each MappingResponse to SPAResponseT and delegate to toProductStockModel.
 * convertPaged never returns.
 */
package inventory.stock

import app.catalogue.StockStatus2
import app.data.mapping.Converter
import app.cache.MappingResponse
import app.inventory.InventoryL2sBusinessModel
import app.inventory.InventoryL2sItem
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.search.entity.StockStatus

class ProductStockMapper : Converter<InventoryL2sBusinessModel, MappingResponse> {
    fun toProductStockModel(entity: SPAResponseT<*>): InventoryL2sBusinessModel {
        val models = mutableMapOf<String, InventoryL2sItem>()
        // Type erasure leaves this cast unchecked, so a result holding other value types fails
        // only when the loop below reads an entry's fields.
        val productMap = entity.result as Map<String, ProductStock>?
        productMap?.forEach {
            val pCode = it.key
            val stockStatusObj = it.value.stockStatus
            // A null transit status is not defaulted here. IN_STOCK with a null transit therefore
            // matches none of the first five rules and ends as OUT_OF_STOCK. The first three rules
            // need NO_TRANSIT and the next two need other values, so their order does not change
            // the outcome.
            val transitStatusObj = it.value.transitStatus
            // A null backInStock is stored as false, and preOrderEffectiveTime is passed through
            // without affecting the status.
            models.put(pCode,
                InventoryL2sItem(
                    it.value.quantity,
                    when {
                        // 1. Normal in stock
                        stockStatusObj == StockStatus.IN_STOCK && transitStatusObj == "NO_TRANSIT" -> StockStatus2.IN_STOCK
                        // 2. Normal out of stock
                        stockStatusObj == StockStatus.OUT_OF_STOCK && transitStatusObj == "NO_TRANSIT" -> StockStatus2.OUT_OF_STOCK
                        // 3. Low stock
                        stockStatusObj == StockStatus.LOW_STOCK && transitStatusObj == "NO_TRANSIT" -> StockStatus2.LOW_STOCK
                        // 4. Back order - may transit
                        transitStatusObj == "MAY_TRANSIT" -> StockStatus2.BACK_ORDER_MAY_TRANSIT
                        // 5. Back order - will transit
                        transitStatusObj == "WILL_TRANSIT" -> StockStatus2.BACK_ORDER_WILL_TRANSIT
                        // 6. Default fallback
                        else -> StockStatus2.OUT_OF_STOCK
                    },
                    it.value.preOrderEffectiveTime,
                    it.value.backInStock == true
                )
            )
        }
        return InventoryL2sBusinessModel(models)
    }

    override fun convert(response: MappingResponse): InventoryL2sBusinessModel {
        // Any MappingResponse that is not an SPAResponseT throws ClassCastException here.
        return toProductStockModel(response as SPAResponseT<*>)
    }

    override fun convertAll(all: List<MappingResponse>): List<InventoryL2sBusinessModel> {
        return all.map { toProductStockModel(it as SPAResponseT<*>) }
    }

    override fun convertPaged(response: MappingResponse?): List<InventoryL2sBusinessModel> {
        val entity = (response as SPAResponseT<*>)
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
