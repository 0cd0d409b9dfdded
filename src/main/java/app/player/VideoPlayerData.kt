package app.player

import java.io.Serializable

/**
 * Serializable, so the window index, position and ended flag travel as one value.
 */
data class VideoPlayerData(
        var playbackWindowIndex: Int = 0,
        var playbackPosition: Long = 0,
        var isEnded: Boolean = false
) : Serializable {
    /**
     * Whether the video may start by itself on its next bind. Cells that must not auto-play turn it
     * off before binding; it is turned back on once the video has played to its end.
     */
    var autoPlayEnabled: Boolean = true
}
