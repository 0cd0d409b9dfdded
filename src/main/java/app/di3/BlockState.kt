package app.di3

/**
 * Whether SMS codes may be sent today: BLOCKED once the day's attempts are used up.
 */
enum class BlockState {
    OK,
    BLOCKED
}
