/*
 * Screen data for a list of single media items; by default the list is empty, there is no adapter
 * and it is not attached.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData
import com.xwray.groupie.GroupAdapter

data class SingleMediaListData(
    val items: List<SingleMediaData> = emptyList(),
    val adapter: GroupAdapter<*>? = null,
    val isAttachedToWindow: Boolean = false
) : ScreenData()
