/*
 * Logs the first rendered frame and every video size change through Timber; subclasses may
 * override only the first-frame hook, since the size handler is final.
 */
package app.player

import androidx.media3.common.Player
import androidx.media3.common.VideoSize

open class RenderEventLogger : Player.Listener {
    override fun onRenderedFirstFrame() {
        timber.log.Timber.d("Rendered first frame")
    }

    final override fun onVideoSizeChanged(videoSize: VideoSize) {
        val sb = StringBuilder()
        sb.append("width: ")
            .append(videoSize.width)
            .append(", height: ")
            .append(videoSize.height)
            .append(", pixelWidthHeightRatio: ")
            .append(videoSize.pixelWidthHeightRatio)
        timber.log.Timber.d(sb.toString())
    }
}
