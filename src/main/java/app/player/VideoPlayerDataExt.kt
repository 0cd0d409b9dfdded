package app.player

/**
 * Whether the video played to its end; the same flag as isEnded.
 */
var VideoPlayerData.isCompleted: Boolean
    get() = isEnded
    set(value) {
        isEnded = value
    }
