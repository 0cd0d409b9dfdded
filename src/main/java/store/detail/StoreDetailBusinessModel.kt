/*
 * Holds one store's detail data and derives two display strings from it when it is built: a name
 * with parenthesized status and irregular-hours comments in front, and a notice text made from the
 * announcement and three comments.
 */
package store.detail

import app.binding2.isNotNullOrEmpty
import com.quamenix.data.search.entity.BusinessStatus
import app.catalogue.Category
import app.catalogue.StoreType

/**
 * As a data class, equals, hashCode, toString and copy use only these constructor values;
 * displayName and notices sit in the body, so they are left out of equality but recomputed on each
 * copy.
 */
data class StoreDetailBusinessModel(
    val storeId: Long,
    val g1ImsStoreId6: String?,
    val storeName: String?,
    val storeTypeCode: StoreType?,
    val parkingFlag: Boolean,
    val categoryLabels: List<String>,
    val availableGenders: List<Category>,
    val openTimes: Map<Weekday, String>,
    val closeTimes: Map<Weekday, String>,
    val openHours: String?,
    val storeHoliday: String?,
    val announcement: String?,
    val comment1: String?,
    val comment2: String?,
    val comment3: String?,
    val pickupLocation: String?,
    val clickAndCollectFlg: Int,
    val postcode: String?,
    val area1Name: String?,
    val municipality: String?,
    val number: String?,
    val building: String?,
    val address: String?,
    val phone: String?,
    val lat: String?,
    val lon: String?,
    val carAccess: String?,
    val parkingComment: String?,
    val busAccess: String?,
    val trainAccess: String?,
    val newFlag: Boolean = false,
    val refitFlag: Boolean = true,
    val closedFlag: Boolean = false,
    val regionalRecruitFlag: Boolean,
    val regionalRecruitLinkUrl: String?,
    val recruitFlag: Boolean,
    val recruitLinkUrl: String?,
    val storeUrl: String?,
    val inventoryFlag: Boolean,
    val storeImages: List<String>?,
    val isFavorite: Boolean = false,
    val businessStatus: BusinessStatus,
    val businessStatusShortComment: String?,
    val irregularOpenTimeShortComment: String?,
    val paymentMethods: String?
) {

    /**
     * Each comment that passes isNotNullOrEmpty adds a parenthesized prefix with a trailing space,
     * status first. For example, status "X", no irregular comment and name " Shop " give "(X)
     * Shop", and a null name leaves just the prefixes.
     */
    val displayName = buildString {
        if (businessStatusShortComment.isNotNullOrEmpty())
            append("($businessStatusShortComment) ")
        if (irregularOpenTimeShortComment.isNotNullOrEmpty())
            append("($irregularOpenTimeShortComment) ")
        append(storeName?.trim() ?: "")
    }
    /**
     * The "\n\n" separator comes before each comment whether or not the announcement was added. So
     * with no announcement and comment1 "A", the result is "\n\nA".
     */
    val notices = buildString {
        if (announcement.isNotNullOrEmpty()) {
            append(announcement)
        }
        if (comment1.isNotNullOrEmpty()) {
            append("\n\n")
            append(comment1)
        }
        if (comment2.isNotNullOrEmpty()) {
            append("\n\n")
            append(comment2)
        }
        if (comment3.isNotNullOrEmpty()) {
            append("\n\n")
            append(comment3)
        }
    }
}
