/*
 * Maps a generic response whose result is a map of product code to ProductStock into
 * store-availability items: a purchase flag, a store stock status and a size-chip flag. convert
 * and convertAll cast to SPAResponseT and delegate to toProductStoreStockModel. convertPaged never
 * returns.
 */
package inventory.stock

import app.catalogue.StockStatus3
import app.data.mapping.Converter
import app.cache.MappingResponse
import app.inventory.InventoryStoreItem
import app.inventory.InventoryStoresBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStock

class ProductStoreStockMapper : Converter<InventoryStoresBusinessModel, MappingResponse> {
    fun toProductStoreStockModel(entity: SPAResponseT<*>): InventoryStoresBusinessModel {
        val models = mutableMapOf<String, InventoryStoreItem>()
        // The cast is unchecked, and a null result gives an empty model.
        val productMap = entity.result as Map<String, ProductStock>?
        productMap?.forEach {
            val pCode = it.key
            // A missing purchase flag means not purchasable, and a missing disableSizeChip
            // likewise becomes false.
            val purchaseFlag = it.value.storePurchaseFlag ?: false
            // A null store stock status passes null on to StockStatus3.fromValue rather than
            // choosing a status here.
            val storeStockStatus = it.value.storeStockStatus
            models.put(pCode,
                InventoryStoreItem(
                    purchaseFlag,
                    StockStatus3.fromValue(storeStockStatus?.rawValue),
                    it.value.disableSizeChip ?: false
                )
            )
        }
        return InventoryStoresBusinessModel(models)
    }

    override fun convert(response: MappingResponse): InventoryStoresBusinessModel {
        return toProductStoreStockModel(response as SPAResponseT<*>)
    }

    override fun convertAll(all: List<MappingResponse>): List<InventoryStoresBusinessModel> {
        return all.map { toProductStoreStockModel(it as SPAResponseT<*>) }
    }

    override fun convertPaged(response: MappingResponse?): List<InventoryStoresBusinessModel> {
        val entity = (response as SPAResponseT<*>)
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
