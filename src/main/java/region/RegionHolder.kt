package region

import app.preferences.RegionStore

/**
 * Process-wide access to the region preferences, set by App.onCreate.
 */
object RegionHolder {
    lateinit var regionPreferences: RegionStore
}
