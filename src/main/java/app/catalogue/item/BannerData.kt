/*
 * Screen data that carries only the address of one banner image.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class BannerData(val imageUrl: String) : ScreenData()
