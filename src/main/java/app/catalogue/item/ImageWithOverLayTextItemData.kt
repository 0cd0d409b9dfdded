/*
 * One entry of the overlay list: a title and an image address.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class ImageWithOverLayTextItemData(val title: String, val imageUrl: String) : ScreenData()
