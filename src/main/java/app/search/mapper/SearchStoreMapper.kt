/*
 * Turns a store search response into a store list model with one item per store entry; a null
 * entry list gives no items.
 */
package app.search.mapper

import app.catalogue.Category
import app.catalogue.StockStatus3
import app.catalogue.StoreType
import app.data.mapping.Converter
import app.search.model.SearchStoreBusinessModel
import app.search.model.SearchStoreItemBusinessModel
import com.quamenix.data.search.entity.SearchStoreResult
import store.detail.Weekday

/**
 * Converts a [SearchStoreResult] into a [SearchStoreBusinessModel]
 */
class SearchStoreMapper : Converter<SearchStoreBusinessModel, SearchStoreResult> {

    override fun convert(entity: SearchStoreResult): SearchStoreBusinessModel {
        // The pagination total is used first; the top-level total is used only when pagination is
        // absent.
        val total = entity.pagination?.total ?: entity.total

        return SearchStoreBusinessModel(total, (entity.items ?: emptyList()).map {
            // Categories are added in the fixed order women, men, kids, baby, maternity, one per
            // set flag, so a store with no flags gets an empty list. Store type codes other than
            // the two named ones, including null, map to NORMAL. A missing
            // storeInvPurchaseAvailable counts as false.
            SearchStoreItemBusinessModel(it.storeId.toInt(),
                it.storeName,
                arrayListOf<Category>().also { list ->
                    if (it.womenFlg) list.add(Category.WOMEN)
                    if (it.menFlg) list.add(Category.MEN)
                    if (it.kidsFlag) list.add(Category.KIDS)
                    if (it.babyFlag) list.add(Category.BABY)
                    if (it.maternityFlag) list.add(Category.MATERNITY)
                },
                it.g1ImsStoreId6, it.lat, it.lon,
                when (it.storeTypeCode) {
                    "FLAGSHIP_STORE" -> StoreType.FLAGSHIP_STORE
                    "LARGE_STORE" -> StoreType.LARGE_STORE
                    else -> StoreType.NORMAL
                }, it.distance, linkedMapOf<Weekday, String>().also { sat ->
                it.sunOpenAt?.let { time -> sat.put(Weekday.SUN, time) }
                // Both hours maps are linked maps filled Sunday to Saturday, so iteration follows
                // the week. A day with a null time is left out, and the opening and closing maps
                // are filled separately, so a day may appear in only one of them.
                it.monOpenAt?.let { time -> sat.put(Weekday.MON, time) }
                it.tueOpenAt?.let { time -> sat.put(Weekday.TUE, time) }
                it.wedOpenAt?.let { time -> sat.put(Weekday.WED, time) }
                it.thuOpenAt?.let { time -> sat.put(Weekday.THU, time) }
                it.friOpenAt?.let { time -> sat.put(Weekday.FRI, time) }
                it.satOpenAt?.let { time -> sat.put(Weekday.SAT, time) }
            }, linkedMapOf<Weekday, String>().also { sat ->
                it.sunCloseAt?.let { time -> sat.put(Weekday.SUN, time) }
                it.monCloseAt?.let { time -> sat.put(Weekday.MON, time) }
                it.tueCloseAt?.let { time -> sat.put(Weekday.TUE, time) }
                it.wedCloseAt?.let { time -> sat.put(Weekday.WED, time) }
                it.thuCloseAt?.let { time -> sat.put(Weekday.THU, time) }
                it.friCloseAt?.let { time -> sat.put(Weekday.FRI, time) }
                it.satCloseAt?.let { time -> sat.put(Weekday.SAT, time) }
            },
                StockStatus3.fromRawValue(it.stockStatus?.rawValue),
                it.storeInvPurchaseAvailable ?: false,
                it.businessStatusShortComment,
                it.irregularOpenTimeShortComment)
        })
    }

    override fun convertAll(entities: List<SearchStoreResult>): List<SearchStoreBusinessModel> =
        throw UnsupportedOperationException("undefined")

    override fun convertPaged(entity: app.cache.MappingResponse?): List<SearchStoreBusinessModel> =
        throw UnsupportedOperationException("undefined")
}
