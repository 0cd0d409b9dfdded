package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

/**
 * Both fields are non-null, but empty strings are still accepted.
 */
data class ImageWithOverLayTextItemData(val title: String, val imageUrl: String) : m_2()
