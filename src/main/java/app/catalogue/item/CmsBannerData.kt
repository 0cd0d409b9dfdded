/*
 * Holds one banner image URL and an optional integer ratio pair.
 */
package app.catalogue.item

data class CmsBannerData(
    val imageUrl: String?,
    val imageRatio: Pair<Int, Int>?
) {

}
