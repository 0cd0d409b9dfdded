package playback

import androidx.media3.exoplayer.trackselection.TrackSelectorResult

/**
 * The player state a listener event reports: here, the current track selection.
 */
class PlaybackInfo(val selection: TrackSelectorResult)
