/*
 * Converts store stock-detail responses into StoreListBusinessModel values, one per response,
 * copying pagination and turning each item into a store list entry. All three Converter entry
 * points cast their input to SPAResponseT<StoreStockDetailList> and delegate to toStockResult, so
 * input of any other type throws on the cast.
 */
package app.model.selection

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.store.entity.StoreStockDetailList
import app.cache.MappingResponse
import app.catalogue.Category
import app.catalogue.StockStatus3
import app.catalogue.StoreType
import app.data.mapping.Converter
import app.stock.StoreListBusinessModel
import app.stock.StoreListItemBusinessModel

class StoreStockDetailMapper : Converter<StoreListBusinessModel, Any> {

    override fun convert(entity: Any): StoreListBusinessModel {
        return toStockResult((entity as SPAResponseT<StoreStockDetailList>))
    }

    override fun convertAll(entities: List<Any>): List<StoreListBusinessModel> {
        val list = ArrayList<StoreListBusinessModel>(entities.size)
        for (enti in entities) list.add(toStockResult(enti as SPAResponseT<StoreStockDetailList>))
        return list
    }

    override fun convertPaged(entity: MappingResponse?): List<StoreListBusinessModel> {
        // Paged input always yields a one-element list; a null entity throws on the cast.
        return listOf(toStockResult(entity as SPAResponseT<StoreStockDetailList>))
    }

    fun toStockResult(entity: SPAResponseT<StoreStockDetailList>): StoreListBusinessModel {

        // A missing result or pagination yields 0 for total, offset and limit, and missing items
        // give an empty list, so a response with a null result maps to (0, 0, 0, []).
        val total = entity.result?.pagination?.total ?: 0
        val offset = entity.result?.pagination?.offset ?: 0
        val limit = entity.result?.pagination?.limit ?: 0
        val stockEntity = entity.result?.items ?: listOf()

        val list = ArrayList<StoreListItemBusinessModel>(stockEntity.size)

        for (stock in stockEntity) {

            val name = stock.storeName
            // A null type code is looked up as raw value 0.
            val storeType = StoreType.fromRawValue((stock.storeTypeCode ?: 0))

            val categories = ArrayList<Category>()

            // Each true flag adds its category in the order MEN, WOMEN, KIDS, BABY, MATERNITY; a
            // null flag counts as false.
            if ((stock.menFlag ?: false)) categories.add(Category.MEN)
            if ((stock.womenFlag ?: false)) categories.add(Category.WOMEN)
            if ((stock.kidsFlag ?: false)) categories.add(Category.KIDS)
            if ((stock.babyFlag ?: false)) categories.add(Category.BABY)
            if ((stock.maternityFlag ?: false)) categories.add(Category.MATERNITY)

            // Distance is carried as its string form, or null when absent.
            val s = stock.distance?.toString()
            val stockStatus = stock.stockStatus?.let { StockStatus3.fromRawValue(it.rawValue) }
            val orderAndPick = stock.orderAndPickFlag
            // A missing business status becomes UNDEFINED rather than null.
            val businessStatus = stock.businessStatus?.let { BusinessStatus.fromValue(it) } ?: BusinessStatus.UNDEFINED
            val businessComment = stock.businessStatusComment
            val irregularOpenTimeComment = stock.irregularOpenTimeComment
            val g1ImsStoreId6 = stock.g1ImsStoreId6

            // No opening hours are mapped, so both maps are empty.
            val openTime = emptyMap<store.detail.Weekday, String>()
            val closeTime = emptyMap<store.detail.Weekday, String>()

            // The literal true and the nulls fill constructor positions that this mapping does not
            // populate from the response.
            val item = StoreListItemBusinessModel(name, storeType, categories, openTime, closeTime, null,
                    null, null, null, s, true, stockStatus, orderAndPick, null, businessComment,
                    irregularOpenTimeComment, businessStatus, g1ImsStoreId6)
            list.add(item)
        }

        return StoreListBusinessModel(total, offset, limit, list)
    }
}
