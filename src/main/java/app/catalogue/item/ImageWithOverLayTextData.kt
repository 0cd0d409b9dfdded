/*
 * Screen data that groups a list of image entries, each with its own title.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class ImageWithOverLayTextData(val items: List<ImageWithOverLayTextItemData>) : ScreenData()
