package segments

/**
 * The notification segments with their on/off states, as sent when one of them is toggled.
 */
class SegmentToggleList<T>(private val segments: List<T>) : List<T> by segments
