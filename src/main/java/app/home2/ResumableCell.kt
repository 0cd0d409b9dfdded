package app.home2

/**
 * A home feed cell whose playback follows the screen: HomeContentFragment pauses it in onPause and
 * resumes it in onResume.
 */
interface ResumableCell {
    fun pause()
    fun resume()
}
