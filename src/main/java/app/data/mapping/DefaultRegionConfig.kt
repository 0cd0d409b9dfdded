/*
 * Works out the region, region code and language for requests from the stored region, the
 * constructor's brand and the device's default locale. The region is read from the store again on
 * every access, with the constructor's default as fallback.
 */
package app.data.mapping

class DefaultRegionConfig constructor(
        override val brand: String,
        private val defaultRegion: String,
        private val regionPreferences: app.preferences.RegionStore
) : app.data.mapping.RegionConfig {

    override val region: String
        get() = regionPreferences.getRegion(defaultRegion)

    private val currentLocaleLanguage: String
        get() = java.util.Locale.getDefault().language

    override fun getRegionCode(isRs:Boolean): String {
        return if(isRs) "RS" else "SP"
    }

    override val locale: String
        get() {
            val cachedLanguages = currentLocaleLanguage

            // Each region accepts only its own language from the device locale and otherwise uses
            // English. "jp" always gives Japanese. Example: region "id" with device language "in"
            // gives "id", and region "ca" with "de" gives "en".
            return when (region) {
                "vn" -> if (cachedLanguages == "vi") cachedLanguages else java.util.Locale.ENGLISH.language
                "id" -> if (cachedLanguages == "in" || cachedLanguages == "id") "id" else java.util.Locale.ENGLISH.language
                "jp" -> java.util.Locale.JAPANESE.language
                "th" -> if (cachedLanguages == "th") cachedLanguages else java.util.Locale.ENGLISH.language
                "ca" -> if (cachedLanguages == java.util.Locale.FRANCE.language) cachedLanguages else java.util.Locale.ENGLISH.language
                else -> java.util.Locale.ENGLISH.language
            }
        }
}
