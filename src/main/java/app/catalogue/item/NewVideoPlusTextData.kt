/*
 * Screen data pairing a video or image with a title, description, optional price, flag and
 * view-item button, placed by a ColumnLayout. calculatedHeight defaults to null and
 * videoPlayerData to a new VideoPlayerData(0). As a data class, equality covers every constructor
 * property.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData
import app.player.VideoPlayerData
import kotlin.lazy

data class NewVideoPlusTextData (
    val layout: ColumnLayout,
    val imageUrl: String,
    val videoUrl: String,
    val altText: String,
    val loop: Boolean,
    val width: Int?,
    val height: Int?,
    val calculatedHeight : Int? = null,
    val videoPlayerData: VideoPlayerData = VideoPlayerData(0),
    val displayViewItemButton: Boolean?,
    val viewItemButtonText: String?,
    val title: String,
    val description: String,
    val price: String?,
    val priceColor: Int?,
    val flag: String?,
    val flagColor: Int?
) : ScreenData() {

    init {
        lazy(ImageUrlNotEmptyCheck(this))
        lazy(VideoUrlNotEmptyCheck(this))
    }

}
