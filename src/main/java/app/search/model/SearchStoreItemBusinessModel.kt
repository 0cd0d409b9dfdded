/*
 * Models one store search result with location, opening hours and stock, and builds a display
 * label from its short status comments and its name.
 */
package app.search.model

import app.binding2.isNotNullOrEmpty
import app.catalogue.Category
import app.catalogue.StockStatus3
import app.catalogue.StoreType
import store.detail.Weekday

data class SearchStoreItemBusinessModel(
    val storeId: Int,
    val storeName: String?,
    val genders: List<Category>,
    val g1ImsStoreId6: String?,
    val lat: String?,
    val lon: String?,
    val storeTypeCode: StoreType?,
    val distance: String?,
    val openTimes: Map<Weekday, String?>,
    val closeTimes: Map<Weekday, String?>,
    val stockStatus: StockStatus3?,
    val storeInvPurchaseAvailable: Boolean,
    val businessStatusShortComment: String?,
    val irregularOpenTimeShortComment: String?
) {

    /**
     * Built once in the initializer and left out of equals. Unlike the recommended-store label,
     * the name is not trimmed, and a null name adds nothing, so a store with no comments and no
     * name gets an empty string.
     */
    val displayName = buildString {
        if (businessStatusShortComment.isNotNullOrEmpty()) {
            append("($businessStatusShortComment) ")
        }
        if (irregularOpenTimeShortComment.isNotNullOrEmpty()) {
            append("($irregularOpenTimeShortComment) ")
        }
        append(storeName ?: "")
    }
}
