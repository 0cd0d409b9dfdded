package app.binding2

import kotlin.time.Duration.Companion.hours

object TimeConstants {
    /**
     * const val is inlined where it is read, so reading it never runs init.
     */
    const val INITIAL_VALUE = 0

    init {
        // The computed value is not used.
        1.hours.inWholeMilliseconds
    }
}
