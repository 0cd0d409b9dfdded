package app.binding2

import app.config.CountryCode
import app.preferences.RegionStore

/** The region saved in the store, or the default region when none is saved. */
fun RegionStore.getRegionLocale(): CountryCode =
    CountryCode.fromCode(getRegion(CountryCode.DEFAULT.code))
