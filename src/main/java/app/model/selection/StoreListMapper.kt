/*
 * Turns a store-list response wrapped in SPAResponseT into a StoreListBusinessModel that holds the
 * pagination counts and one item per store. Each of the three Converter entry points casts its
 * input to SPAResponseT<StoreList> and delegates to toStoreList. Store types, stock statuses and
 * business statuses go through each enum's own lookup from the raw value.
 */
package app.model.selection

import app.cache.MappingResponse
import app.catalogue.Category
import app.catalogue.StockStatus3
import app.catalogue.StoreType
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.store.entity.StoreList
import app.data.mapping.Converter
import app.stock.StoreListBusinessModel
import app.stock.StoreListItemBusinessModel
import store.detail.Weekday

class StoreListMapper : Converter<Any, Any?> {
    override fun convert(entity: Any?): Any = toStoreList(entity as SPAResponseT<StoreList>)

    override fun convertAll(entities: List<Any?>): List<Any> =
        entities.map { toStoreList(it as SPAResponseT<StoreList>) }

    override fun convertPaged(entity: MappingResponse?): List<Any> {
        return listOf(toStoreList(entity as SPAResponseT<StoreList>))
    }

    fun toStoreList(entity: SPAResponseT<StoreList>): StoreListBusinessModel {
        // A missing result or pagination sets total, offset and limit to 0, so an empty response
        // gives a model with no stores and zero counts.
        val totalNumber = entity.result?.pagination?.total ?: 0
        val pageIndex = entity.result?.pagination?.offset ?: 0
        val pageSize = entity.result?.pagination?.limit ?: 0

        // Null items give an empty store list. Each item maps one to one: a null storeTypeCode is
        // looked up as 0, a null businessStatus becomes UNDEFINED, and a null inventoryFlg counts
        // as false.
        val result = entity.result?.items.orEmpty().map { item ->
            StoreListItemBusinessModel(
                storeName = item.storeName,
                storeTypeCode = StoreType.fromRawValue(item.storeTypeCode ?: 0),
                availableGenders = arrayListOf<Category>().apply {
                    // A category is added only when its flag equals exactly 1, in the fixed order
                    // women, men, kids, baby, maternity. For example, womenFlg 1 and kidsFlag 1
                    // give [WOMEN, KIDS]. Null or any other value adds nothing.
                    if (item.womenFlg == 1) add(Category.WOMEN)
                    if (item.menFlg == 1) add(Category.MEN)
                    if (item.kidsFlag == 1) add(Category.KIDS)
                    if (item.babyFlag == 1) add(Category.BABY)
                    if (item.maternityFlag == 1) add(Category.MATERNITY)
                },
                openTimes = mutableMapOf<Weekday, String>().apply {
                    // A weekday whose opening time is null is left out of the map, not stored as
                    // null. A store with times only from Monday to Friday therefore gets five
                    // entries.
                    item.sunOpenAt?.let { put(Weekday.SUN, it) }
                    item.monOpenAt?.let { put(Weekday.MON, it) }
                    item.tueOpenAt?.let { put(Weekday.TUE, it) }
                    item.wedOpenAt?.let { put(Weekday.WED, it) }
                    item.thuOpenAt?.let { put(Weekday.THU, it) }
                    item.friOpenAt?.let { put(Weekday.FRI, it) }
                    item.satOpenAt?.let { put(Weekday.SAT, it) }
                },
                closeTimes = mutableMapOf<Weekday, String>().apply {
                    // Closing times follow the same rule on their own, so the open and close maps
                    // can cover different days when the source fields differ.
                    item.sunCloseAt?.let { put(Weekday.SUN, it) }
                    item.monCloseAt?.let { put(Weekday.MON, it) }
                    item.tueCloseAt?.let { put(Weekday.TUE, it) }
                    item.wedCloseAt?.let { put(Weekday.WED, it) }
                    item.thuCloseAt?.let { put(Weekday.THU, it) }
                    item.friCloseAt?.let { put(Weekday.FRI, it) }
                    item.satCloseAt?.let { put(Weekday.SAT, it) }
                },
                openHours = item.openHours,
                storeHoliday = item.storeHoliday,
                lat = item.lat,
                lon = item.lon,
                distance = item.distance,
                inventoryFlag = item.inventoryFlg == 1,
                stockStatus = StockStatus3.fromRawValue(item.stockStatus),
                orderAndPickFlag = item.orderAndPickFlag,
                businessStatus = item.businessStatus?.let { BusinessStatus.fromValue(it) } ?: BusinessStatus.UNDEFINED,
                businessStatusShortComment = item.businessStatusShortComment,
                irregularOpenTimeShortComment = item.irregularOpenTimeShortComment,
                g1ImsStoreId6 = item.g1ImsStoreId6
            )
        }

        // The offset and limit are copied as received and are not checked against the number of
        // mapped stores.
        return StoreListBusinessModel(
            totalCount = totalNumber,
            offset = pageIndex,
            limit = pageSize,
            _stores = result
        )
    }
}
