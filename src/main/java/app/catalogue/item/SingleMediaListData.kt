package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2
import gp.e_2

/**
 * isAttachedToWindow is a constructor property, so toggling it changes equality.
 */
data class SingleMediaListData(
    val items: List<SingleMediaData> = emptyList(),
    val adapter: e_2<*>? = null,
    val isAttachedToWindow: Boolean = false
) : m_2()
