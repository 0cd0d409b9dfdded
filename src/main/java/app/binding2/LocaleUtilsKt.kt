package app.binding2

import app.config.CountryCode
import app.preferences.RegionStore

/**
 * The default country code goes to getRegion, and its result goes to fromCode.
 */
fun RegionStore.getLocaleOrDefault() = CountryCode.fromCode(
    getRegion(CountryCode.DEFAULT.code)
)

/**
 * The same lookup for callers that pass the preferences as an argument.
 */
@JvmName("getLocaleOrDefaultOf")
fun getLocaleOrDefault(regionPreferences: RegionStore) = regionPreferences.getLocaleOrDefault()
