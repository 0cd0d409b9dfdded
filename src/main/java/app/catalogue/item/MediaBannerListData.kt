/*
 * Screen data holding an optional banner list, floating ticker and Groupie adapter; each defaults
 * to null.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData
import com.xwray.groupie.GroupAdapter

data class MediaBannerListData(
    val horizontalList: List<MediaBannerBase>? = null,
    val floatingTicker: MediaBannerFloatingTicker? = null,
    val adapter: GroupAdapter<*>? = null
) : ScreenData()
