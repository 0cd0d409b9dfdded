/*
 * Screen data for an image-and-text row; price, flag, their colours and the dualPriceOriginal pair
 * are optional, the rest required.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class ImagePlusTextData(
    val imageUrl: String,
    val imageRatio: Float,
    val title: String,
    val description: String,
    val price: String?,
    val priceColor: Int?,
    val flag: String?,
    val flagColor: Int?,
    val showDivider: Boolean,
    val dualPriceOriginal: String?,
    val dualPriceColor: Int?
) : ScreenData()
