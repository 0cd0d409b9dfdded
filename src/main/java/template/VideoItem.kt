package template

import androidx.media3.common.Player

/**
 * A row of a product list's CMS template that plays a video. The list screen drives it: it plays
 * while the network is up, the row is visible and the screen is resumed, and the screen releases
 * the player when its view goes.
 */
interface VideoItem {
    /** Whether the network is up, so the video can load. */
    var isOnline: Boolean

    /** Whether the video is to play now. */
    var shouldPlay: Boolean

    /** Whether the row is on screen. */
    val isVisible: Boolean

    /** The row's player, while it has one. */
    var player: Player?

    /** Applies [isOnline] and [shouldPlay] to the row's player (the list screen's name for it). */
    fun A()
}
