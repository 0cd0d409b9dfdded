package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

/**
 * Every style setting is required; only color may be null.
 */
data class TitleData(
    val title: String,
    val subTitle: String,
    val color: Int?,
    val headerType: HeadingStyle,
    val alignment: TextAlignment,
    val margins: MarginStyle,
    val uppercase: Boolean
) : m_2()
