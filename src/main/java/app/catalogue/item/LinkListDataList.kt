/*
 * Wraps a list of link rows as screen data, compared by list.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class LinkListDataList (
     val items: List<LinkListData>
     ) : ScreenData()
