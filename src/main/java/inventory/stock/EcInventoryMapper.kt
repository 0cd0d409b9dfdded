/*
 * Turns an inventory response keyed by product code into one item per product, holding the
 * quantity, a derived stock status, the pre-order time and the back-in-stock value. convert and
 * convertAll both delegate to toInventoryModel, giving one model per response in list order.
 * convertPaged never returns.
 */
package inventory.stock

import app.catalogue.StockStatus2
import app.data.mapping.Converter
import app.cache.MappingResponse
import app.inventory.InventoryL2sBusinessModel
import app.inventory.InventoryL2sItem
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.InventoryStockStatus

class EcInventoryMapper : Converter<InventoryL2sBusinessModel, Inventory> {

    fun toInventoryModel(entity: Inventory): InventoryL2sBusinessModel {
        val models = mutableMapOf<String, InventoryL2sItem>()
        // A null result yields a model with an empty map rather than an error.
        entity.result?.forEach {
            val pCode = it.key
            val stockStatus = it.value.stockStatus
            // A missing transit status counts as NO_TRANSIT, so IN_STOCK with a null transit still
            // maps to IN_STOCK.
            val transitStatus = it.value.transitStatus ?: "NO_TRANSIT"
            // Only the pre-order rule ignores the other fields. The remaining rules cannot
            // overlap, because each needs a specific transit value, so their order matters only
            // against pre-order. Example: IN_STOCK with MAY_TRANSIT gives BACK_ORDER_MAY_TRANSIT,
            // and LOW_STOCK with an unlisted transit string falls through to OUT_OF_STOCK.
            models[pCode] = InventoryL2sItem(
                it.value.stockQuantity,
                when {
                    // 1. Pre-order - highest priority
                    it.value.preOrderEffectiveTime != null -> StockStatus2.PRE_ORDER
                    // 2. Normal in stock
                    stockStatus == InventoryStockStatus.IN_STOCK &&
                            transitStatus == "NO_TRANSIT" -> StockStatus2.IN_STOCK
                    // 3. Back order - may transit
                    transitStatus == "MAY_TRANSIT" -> StockStatus2.BACK_ORDER_MAY_TRANSIT
                    // 4. Back order - will transit
                    transitStatus == "WILL_TRANSIT" -> StockStatus2.BACK_ORDER_WILL_TRANSIT
                    // 5. Normal out of stock
                    stockStatus == InventoryStockStatus.OUT_OF_STOCK &&
                            transitStatus == "NO_TRANSIT" -> StockStatus2.OUT_OF_STOCK
                    // 6. Low stock
                    stockStatus == InventoryStockStatus.LOW_STOCK &&
                            transitStatus == "NO_TRANSIT" -> StockStatus2.LOW_STOCK
                    // 7. Default fallback
                    else -> StockStatus2.OUT_OF_STOCK
                },
                it.value.preOrderEffectiveTime,
                it.value.backInStock
            )
        }
        return InventoryL2sBusinessModel(models)
    }

    override fun convert(response: Inventory): InventoryL2sBusinessModel {
        val entity = response
        return toInventoryModel(entity)
    }

    override fun convertAll(all: List<Inventory>): List<InventoryL2sBusinessModel> {
        return all.map { toInventoryModel(it) }
    }

    override fun convertPaged(response: MappingResponse?): List<InventoryL2sBusinessModel> {
        val entity = (response as Inventory)
        // The cast runs before the throw, so a null or non-Inventory response fails at the cast
        // instead.
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
