/*
 * Holds everything a media banner displays, from image and texts to prices and logos. Fields
 * marked ColorRes hold colour resource ids, and null means no value was given.
 */
package app.catalogue.item

import androidx.annotation.ColorRes
import androidx.annotation.Keep

@Keep
data class MediaBannerData(val videoImageData: VideoImageData, val title: String?, val description: String?, val categoryText: String?, val type: DisplayType?, val layout: String?, val price: String?, val priceLabel: String?, @ColorRes val priceColor: Int?, @ColorRes val textColor: Int?, val buttonLabel: String?, val productName: String?, val modelName: String?, @ColorRes val modelNameColor: Int?, val copyrightText: String?, @ColorRes val copyrightTextColor: Int?, val logoImages: List<LogoImageData>?, val dualPriceOriginal: String?, @ColorRes val dualPriceColor: Int?, val dualPriceOriginalAlignment: DualPriceAlignment?) : androidx.datastore.preferences.protobuf.ScreenData()
