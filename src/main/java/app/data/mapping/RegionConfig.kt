/*
 * Declares the region, brand and locale values, plus region-code selection, that callers read.
 */
package app.data.mapping

interface RegionConfig {
    val region: String
    val brand: String
    val locale: String

    fun getRegionCode(isRs:Boolean): String
}
