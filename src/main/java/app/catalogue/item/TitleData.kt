/*
 * Screen data for a heading: title, subtitle, optional color, heading style, alignment, margins
 * and an uppercase flag.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class TitleData(
    val title: String,
    val subTitle: String,
    val color: Int?,
    val headerType: HeadingStyle,
    val alignment: TextAlignment,
    val margins: MarginStyle,
    val uppercase: Boolean
) : ScreenData()
