/*
 * Logs playback state, errors and playing changes at debug level through Timber; it is open and is
 * the default audioListener in PlayerController.
 */
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

open class PlayerStateLogger : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // The numbers are Player's state constants, so any other value logs UNKNOWN.
        val stateString = when (playbackState) {
            2 -> "STATE_BUFFERING"
            4 -> "STATE_ENDED"
            3 -> "STATE_READY"
            1 -> "STATE_IDLE"
            else -> "UNKNOWN"
        }
        timber.log.Timber.d("state is $stateString")
    }

    override fun onPlayerError(error: PlaybackException) {
        timber.log.Timber.d("Error: ${error.message.orEmpty()}")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val playingString = when (isPlaying) {
            true -> "STATE_PLAYING"
            false -> "STATE_NOT_PLAYING"
        }
        timber.log.Timber.d("isPlayingChanged: $playingString")
    }
}
