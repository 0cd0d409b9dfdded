/*
 * Converts a two-level store inventory response, an outer map from product codes to inner maps,
 * into store-availability items. convert and convertAll cast each MappingResponse to
 * StoreInventoryV2 and delegate to toStoreInventoryV2Model. convertPaged never returns.
 */
package inventory.stock

import app.catalogue.StockStatus3
import app.data.mapping.Converter
import app.cache.MappingResponse
import app.inventory.InventoryStoreItem
import app.inventory.InventoryStoresBusinessModel
import com.quamenix.data.inventory.entity.StoreInventoryV2

class StoreInventoryV2Mapper : Converter<InventoryStoresBusinessModel, MappingResponse> {
    fun toStoreInventoryV2Model(entity: StoreInventoryV2): InventoryStoresBusinessModel {
        val models = mutableMapOf<String, InventoryStoreItem>()
        // A null result gives an empty model, and a product whose inner map is empty gets no item
        // at all.
        entity.result?.forEach { outer ->
            outer.value.forEach {
                // entries are keyed by the outer map's key
                val pCode = outer.key
                // StockStatus3.fromValue translates the store stock status from its raw value, and
                // the third argument, the size-chip flag, is fixed at false.
                models[pCode] = InventoryStoreItem(
                    it.value.storePurchaseFlag,
                    StockStatus3.fromValue(it.value.stockStatus.rawValue),
                    false
                )
            }
        }
        return InventoryStoresBusinessModel(models)
    }

    override fun convert(response: MappingResponse): InventoryStoresBusinessModel {
        val entity = (response as StoreInventoryV2)
        return toStoreInventoryV2Model(entity)
    }

    override fun convertAll(all: List<MappingResponse>): List<InventoryStoresBusinessModel> {
        return all.map { toStoreInventoryV2Model(it as StoreInventoryV2) }

    }

    override fun convertPaged(response: MappingResponse?): List<InventoryStoresBusinessModel> {
        val entity = (response as StoreInventoryV2)
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
