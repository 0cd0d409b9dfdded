/*
 * Screen data for one media item with a title, a description and an optional price and currency.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class SingleMediaData(
    val videoImageData: VideoImageData,
    val title: String,
    val description: String,
    val price: Float? = null,
    val currency: String? = null,
) : ScreenData()
