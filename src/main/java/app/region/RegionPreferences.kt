package app.region

import app.preferences.RegionStore
import region.RegionHolder

/**
 * The process-wide region preferences that App.onCreate sets.
 */
val regionPreferences: RegionStore
    get() = RegionHolder.regionPreferences
