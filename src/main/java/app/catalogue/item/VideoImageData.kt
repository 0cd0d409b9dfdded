/*
 * Image with an optional video for one slot; only imageUrl is required, the rest default to blank
 * text, no looping, null sizes and a new VideoPlayerData(0).
 */
package app.catalogue.item

import app.player.VideoPlayerData
import kotlin.lazy

data class VideoImageData (
    val imageUrl: String,
    val videoUrl: String ="",
    val altText: String = "",
    val loop: Boolean = false,
    val width: Int? = null,
    val height: Int? = null,
    val calculatedHeight : Int? = null,
    val videoPlayerData: VideoPlayerData = VideoPlayerData(0),
    val type: String? = null
) {
    init {
        lazy(TitleNotEmptyCheck(this))
        lazy(SubTitleNotEmptyCheck(this))
    }

}
