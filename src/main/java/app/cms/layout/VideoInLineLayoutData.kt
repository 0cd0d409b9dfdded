package app.cms.layout

import app.player.VideoPlayerData

/**Data that is specific for video inline*/
data class VideoInLineLayoutData(
	val type: String?,
	val videoUrl: String, val posterImage: String,
	val altText: String, val loop: Boolean,
	val aspectRatio: String, val height: Int?,
	val width: Int?,
	/* player data*/
	val videoPlayerData: VideoPlayerData = VideoPlayerData(),
	val contentCardER: ContentCardER
) : LayoutData()
