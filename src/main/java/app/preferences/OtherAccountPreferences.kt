package app.preferences

/**
 * The account store of the older app version: read once to move the account into the current
 * store, then cleared.
 */
interface OtherAccountPreferences : AccountPreferencesReader {
    fun isCleared(): Boolean
    fun needsNewDeviceHash(): Boolean
    fun clear()

    /** Empties this old store once its values have been copied to the new one. */
    fun refresh() = clear()
}
