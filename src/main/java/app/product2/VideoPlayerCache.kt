package app.product2

import app.logging.Logger
import app.player.VideoPlayerData
import java.net.URL

/**
 * Holds one VideoPlayerData per video file name for the whole process, until an entry is removed
 * from playerCache.
 */
object VideoPlayerCache {

    val playerCache = LinkedHashMap<String, VideoPlayerData>()

    fun extractFileName(videoUrl: String): String {
        // A path of /m/clip.v2.mp4 gives clip.v2. A string that URL cannot parse makes it throw.
        return URL(videoUrl).path.substringAfterLast("/").substringBeforeLast(".")
    }

    fun getPlayerData(videoUrl: String): VideoPlayerData {
        return if (videoUrl.isNotEmpty()) {
            val fileName = extractFileName(videoUrl)
            Logger.v("getPlayerData: $fileName")
            playerCache.getOrPut(fileName) {
                Logger.v("getPlayerData: $fileName (create)")
                VideoPlayerData()
            }
        } else {
            // An empty URL gets a fresh, uncached instance on every call.
            VideoPlayerData()
        }
    }
}
