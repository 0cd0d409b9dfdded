/*
 * Models one recommended store for search results and builds a label that puts any status
 * comments, each in parentheses, before the trimmed store name.
 */
package app.search.model

import app.binding2.isNotNullOrEmpty
import app.catalogue.SortOption
import app.inventory.InventoryStoreItem
import com.quamenix.data.search.entity.BusinessStatus

data class SearchRecommendedStoreBusinessModel(
    val storeId: String,
    val storeName: String,
    val g1ImsStoreId6: String,
    val stockStatus: InventoryStoreItem? = null,
    val displayedStoreType: SortOption = SortOption.UNKNOWN,
    val businessStatusComment: String? = null,
    val irregularOpenTimeComment: String? = null,
    val businessStatus: BusinessStatus = BusinessStatus.UNDEFINED,
    val orderAndPickFlag: Boolean = false,
    val isAlsoRecommendedStore: Boolean = false
) {
    /**
     * Built in the initializer, so copy() rebuilds it, but it is left out of equals and hashCode.
     * For example, status comment "Closed", no irregular comment and name " Main St " give
     * "(Closed) Main St".
     */
    val displayName: String = buildString {
        if (businessStatusComment.isNotNullOrEmpty()) {
            append("($businessStatusComment) ")
        }
        if (irregularOpenTimeComment.isNotNullOrEmpty()) {
            append("($irregularOpenTimeComment) ")
        }
        append(storeName.trim())
    }
}
