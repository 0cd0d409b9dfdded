/*
 * Keeps the region under the "region" key of defaultPreferences, returning defaultRegion only when
 * nothing is stored there.
 */
package app.preferences

import android.content.SharedPreferences

class SharedPreferencesRegionStore(
    val defaultPreferences: SharedPreferences
) : RegionStore {
    override fun setRegion(region: String) {
            // commit writes synchronously before returning.
            defaultPreferences.edit().putString("region",region).commit()
    }

    override fun getRegion(defaultRegion: String): String {
         val region = defaultPreferences.getString("region",null)
         return if (region != null) region else defaultRegion
    }

}
