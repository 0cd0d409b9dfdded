/*
 * Carries the store search filter choices; searchStores turns them into use-case filters and uses
 * isFiltered to set the membership flag.
 */
package app.model.selection

import app.catalogue.CarryType
import app.catalogue.ParkingAvailability
import app.catalogue.StoreArea
import app.catalogue.StoreType

data class StoreListFilterParams(
    val skuCode: String?,
    val keyword: String?,
    val area1Code: StoreArea?,
    val storeType: StoreType?,
    val storeItemCode: List<CarryType>?,
    val parkingFlag: List<ParkingAvailability>?
) {
    /**
     * True when a keyword is set; otherwise true only if the area is set and not UNSPECIFIED, the
     * type is set and not NORMAL, or either list is non-empty. All null gives false; skuCode is
     * never checked.
     */
    fun isFiltered(): Boolean {
        if (keyword.isNullOrEmpty()) {
            val area = area1Code
            if (area != null && area != StoreArea.UNSPECIFIED) {
                return true
            }
            val type = storeType
            if (type == null || type == StoreType.NORMAL) {
                if (storeItemCode.isNullOrEmpty() && parkingFlag.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }
}
