/*
 * Maps the stored region to a fixed GMT offset, which has no daylight-saving rules. The when has
 * no else, so any new CountryCode needs its own branch here before the code compiles.
 */
package app.binding2

import app.config.CountryCode
import app.region.regionPreferences
import java.util.TimeZone

internal fun regionTimeZone(): TimeZone {
    val region = regionPreferences.getLocaleOrDefault()

    return TimeZone.getTimeZone(
        when (region) {
            CountryCode.JP -> "GMT+9"
            CountryCode.US -> "GMT-4"
            CountryCode.IN -> "GMT+5:30"

            CountryCode.PH,
            CountryCode.SG,
            CountryCode.MY -> "GMT+8"

            CountryCode.VN,
            CountryCode.ID,
            CountryCode.TH -> "GMT+7"

            CountryCode.AU -> "GMT+10"
            CountryCode.CA -> "GMT-5"
        }
    )
}
