package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

/**
 * Data class equality compares items in order, using LinkListData's own equality.
 */
data class LinkListDataList (
     val items: List<LinkListData>
     ) : m_2()
