/*
 * Converts a store inventory response keyed by product code into store-availability items. convert
 * and convertAll delegate to toStoreInventoryModel, and convertPaged never returns.
 */
package inventory.stock

import app.catalogue.StockStatus3
import app.data.mapping.Converter
import app.cache.MappingResponse
import app.inventory.InventoryStoreItem
import app.inventory.InventoryStoresBusinessModel
import com.quamenix.data.inventory.entity.StoreInventory

class StoreInventoryMapper : Converter<InventoryStoresBusinessModel, StoreInventory> {

    fun toStoreInventoryModel(entity: StoreInventory): InventoryStoresBusinessModel {
        val models = mutableMapOf<String, InventoryStoreItem>()
        // A null result produces an empty model.
        entity.result?.forEach {
            val pCode = it.key
            // A null stock status becomes StockStatus3.EMPTY without calling fromValue. The
            // size-chip flag is always false for this source.
            models[pCode] = InventoryStoreItem(
                it.value.storeInvPurchaseAvailable,
                if (it.value.stockStatus != null) StockStatus3.fromValue(it.value.stockStatus!!) else StockStatus3.EMPTY,
                false
            )
        }
        return InventoryStoresBusinessModel(models)
    }

    override fun convert(response: StoreInventory): InventoryStoresBusinessModel {
        val entity = response
        return toStoreInventoryModel(entity)
    }

    override fun convertAll(all: List<StoreInventory>): List<InventoryStoresBusinessModel> {
        // Produces one model per response, in list order.
        return all.map { toStoreInventoryModel(it) }

    }

    override fun convertPaged(response: MappingResponse?): List<InventoryStoresBusinessModel> {
        // A null or mismatched response fails at this cast before the throw is reached.
        val entity = (response as StoreInventory)
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
