/*
 * A display row for a store list, holding the store's name, type, genders, hours, distance and
 * distance unit, stock and pickup flags, status and id. Fields marked @JvmField are read directly
 * as Java fields. name and storeId repeat storeName and g1ImsStoreId6, and displayedStoreType
 * defaults to SortOption.UNKNOWN.
 */
package app.stock

import app.catalogue.Category
import app.catalogue.SortOption
import app.catalogue.StockStatus3
import app.catalogue.StoreType
import com.quamenix.data.search.entity.BusinessStatus

data class StoreListItem(
    @JvmField
    val storeName: String?,
    val storeTypeCode: StoreType?,
    val genders: List<Category>?,
    val businessHour: String?,
    @JvmField
    val distance: String?,
    @JvmField
    val distanceUnit: Int?,
    @JvmField
    val stockStatus: StockStatus3?,
    @JvmField
    val orderAndPickFlag: Boolean?,
    @JvmField
    val showDistance: Boolean,
    val storeInvPurchaseAvailable: Boolean?,
    val g1ImsStoreId6: String?,
    val businessStatus: BusinessStatus?,
    val displayedStoreType: SortOption = SortOption.UNKNOWN
) {
    /** The store's name (its storeName), as a field for the data-binding code. */
    @JvmField
    val name: String? = storeName

    /** The store's id (its g1ImsStoreId6). */
    val storeId: String?
        get() = g1ImsStoreId6
}
