package app.home2

/**
 * A home feed cell that plays videos. HomeContentFragment pauses and resumes it with the screen,
 * releases its players with the view and passes on whether videos may auto-play on the current
 * network.
 */
interface VideoCell {
    fun setAutoPlay(autoPlay: Boolean)
    fun pause()
    fun resume()
    fun release()
}
