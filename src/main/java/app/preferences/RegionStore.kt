/*
 * Contract for saving a region string and reading it back with a caller-supplied default.
 */
package app.preferences

interface RegionStore {
    fun setRegion(region: String)
    fun getRegion(defaultRegion: String): String
}
