package app.preferences

/**
 * The account store of the older app version: its own preferences file and its barcode history.
 * A fresh install has neither, so the store reads as cleared.
 */
class OldAccountPreferences(private val store: AccountPreferencesWithBarcode) :
    OtherAccountPreferences, AccountPreferencesReader by store {

    /** The older version wrote its version key; without it there is nothing left to move. */
    override fun isCleared(): Boolean = !store.hasUqappVersion()

    /** The older version kept no device hash, so the move computes a new one. */
    override fun needsNewDeviceHash(): Boolean = store.deviceHash == null

    override fun clear() = store.clearAll()
}
