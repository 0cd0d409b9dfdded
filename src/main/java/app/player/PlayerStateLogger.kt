package app.player

import androidx.media3.common.p_2
import androidx.media3.exoplayer.ExoPlaybackException

open class PlayerStateLogger : p_2.c_2 {
    /**
     * Values outside 1 to 4 are logged as UNKNOWN.
     */
    override fun F(playbackState: Int) {
        val stateString = when (playbackState) {
            2 -> "STATE_BUFFERING"
            4 -> "STATE_ENDED"
            3 -> "STATE_READY"
            1 -> "STATE_IDLE"
            else -> "UNKNOWN"
        }
        vt.a_2.a.a("state is $stateString")
    }

    /**
     * A null message logs as empty text after "Error: ".
     */
    override fun L(error: ExoPlaybackException) {
        vt.a_2.a.a("Error: ${error.message.orEmpty()}")
    }

    override fun p0(isPlaying: Boolean) {
        val playingString = when (isPlaying) {
            true -> "STATE_PLAYING"
            false -> "STATE_NOT_PLAYING"
        }
        vt.a_2.a.a("isPlayingChanged: $playingString")
    }
}
