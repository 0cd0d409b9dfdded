/*
 * Screen data for a media carousel built from a list of VideoImageData and a link-image flag.
 */
package app.catalogue.item

import android.graphics.drawable.Drawable
import androidx.datastore.preferences.protobuf.ScreenData

/**
 * The Glide target is a CustomTarget of Drawable; adapter is typed Any?, so its kind is not fixed
 * here.
 */
data class MediaCarouselData private constructor(
    val videoImageDataList: List<VideoImageData>,
    val isLinkImage: Boolean,
    val adapter: Any?,
    val target: com.bumptech.glide.request.target.CustomTarget<Drawable>?,
    val isAttachedToWindow: Boolean
) : ScreenData() {
    // adapter, target and isAttachedToWindow always start out empty
    constructor(videoImageDataList: List<VideoImageData>, isLinkImage: Boolean) :
        this(videoImageDataList, isLinkImage, null, null, false)
}
