/*
 * Screen data for a styling section, with style entries, analytics labels, filter and CMS fields.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData
import app.product6.HomeStylingItem2
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.cms.entity.CmsProductIdsAndColors

data class StylingData(
    // this takes the value of source type
    val type: String?,
    val styleIds: String?,
    val styleList: List<HomeStylingItem2>,
    val analyticsEventCategory: String,
    val analyticsEventLabel: String,
    val filterType: String?,
    val productIdAndColor: CmsProductIdsAndColors?,
    val hashTags: String?,
    val dataType: CmsDataType?,
) : ScreenData() {
    /**
     * Resolved once, on first access, by matching type against each SourceType key; a null or
     * unmatched type, such as "brand", falls back to USER, which gives HINT.
     */
    val contentType by lazy {
        SourceType.values().find { it.key == type }?.value ?: SourceType.USER.value
    }
}
