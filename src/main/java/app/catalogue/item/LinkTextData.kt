/*
 * Screen data for a text link: title, an uppercase flag, and optional alignment, type and icon
 * settings.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class LinkTextData(
    val title: String,
    val uppercase: Boolean,
    val alignment: String?,
    val type: String?,
    val iconName: String?,
    val iconPosition: String?
) : ScreenData() {

}
