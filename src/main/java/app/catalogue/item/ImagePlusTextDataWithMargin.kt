/*
 * Same fields as ImagePlusTextData minus the dualPriceOriginal pair, built as a separate
 * ScreenData type rather than a subclass.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class ImagePlusTextDataWithMargin(
    val imageUrl: String,
    val imageRatio: Float,
    val title: String,
    val description: String,
    val price: String?,
    val priceColor: Int?,
    val flag: String?,
    val flagColor: Int?,
    val showDivider: Boolean
) : ScreenData()
