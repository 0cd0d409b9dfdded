package app.player

import java.io.Serializable

/**
 * Serializable, so the window index, position and ended flag travel as one value.
 */
data class VideoPlayerData(
        var playbackWindowIndex: Int = 0,
        var playbackPosition: Long = 0,
        var isEnded: Boolean = false
) : Serializable
