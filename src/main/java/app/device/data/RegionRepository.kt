package app.device.data

import app.config.CountryCode
import app.preferences.RegionStore

/**
 * Reads and writes the region the user picked, through the stored region preference.
 */
open class RegionRepository(
    private val regionStore: RegionStore
) {
    /**
     * The stored region code, or defaultRegion when none has been stored.
     */
    fun getRegion(defaultRegion: String): String = regionStore.getRegion(defaultRegion)

    /**
     * Stores the region by its code.
     */
    fun setRegion(region: CountryCode) {
        regionStore.setRegion(region.code)
    }

    /**
     * Stores the region by its code as given, e.g. "jp".
     */
    fun saveRegionCode(code: String) {
        regionStore.setRegion(code)
    }
}
