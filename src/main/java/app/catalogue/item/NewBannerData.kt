/*
 * Screen data for a banner that carries only a required image URL.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class NewBannerData(
    val imageUrl: String
) : ScreenData()
