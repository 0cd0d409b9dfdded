/*
 * A store search result in business form, with weekday opening and closing times, location as
 * strings, stock flags, optional inventory and status comments. displayName is built once at
 * construction from the comments and the name, and later reads return that stored value without
 * rebuilding it.
 */
package app.stock

import app.binding2.isNotNullOrEmpty
import app.catalogue.Category
import app.catalogue.StockStatus3
import app.catalogue.StoreType
import app.inventory.InventoryStoresBusinessModel
import com.quamenix.data.search.entity.BusinessStatus
import store.detail.Weekday

data class StoreListItemBusinessModel(
    val storeName: String?,
    val storeTypeCode: StoreType,
    val availableGenders: ArrayList<Category>,
    val openTimes: Map<Weekday, String>,
    val closeTimes: Map<Weekday, String>,
    val openHours: String?,
    val storeHoliday: String?,
    val lat: String?,
    val lon: String?,
    val distance: String?,
    val inventoryFlag: Boolean,
    val stockStatus: StockStatus3?,
    val orderAndPickFlag: Boolean?,
    val storeInventory: InventoryStoresBusinessModel? = null,
    val businessStatusShortComment: String?,
    val irregularOpenTimeShortComment: String?,
    val businessStatus: BusinessStatus,
    val g1ImsStoreId6: String?
) {
  val displayName: String

  init {
    // Status comments are shown in parentheses before the trimmed store name.
    displayName =
      with(StringBuilder()) {
        if (businessStatusShortComment.isNotNullOrEmpty()) {
          append("(", businessStatusShortComment, ") ")
        }
        if (irregularOpenTimeShortComment.isNotNullOrEmpty()) {
          append("(", irregularOpenTimeShortComment, ") ")
        }
        // A null name adds nothing, so with no comments and no name displayName is empty. For
        // example, a status comment "Closed" with no irregular-time comment and the name " Main St
        // " gives "(Closed) Main St".
        append(storeName?.trim()?.trim() ?: "")
        this.toString()
      }
  }
}
