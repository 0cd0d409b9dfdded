/*
 * Inline video usable wherever BaseContentData is expected, such as MediaHolder.media; every field
 * has a default, so VideoInline() alone is valid.
 */
package app.catalogue.item

import app.player.VideoPlayerData

data class VideoInline (
    val posterImage: String = "",
    val videoUrl: String = "",
    val altText: String = "",
    val loop: Boolean = false,
    val width: Int? = null,
    val height: Int? = null,
    val calculatedHeight: Int? = null,
    val videoPlayerData: VideoPlayerData = VideoPlayerData(0),
) : BaseContentData() {


}
