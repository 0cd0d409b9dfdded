/*
 * Wraps a list of banners as a media banner; equality and hashing depend only on that list, so two
 * instances with equal lists compare equal.
 */
package app.catalogue.item

class CmsBannerCollectionData(banner: List<CmsBannerData>) : MediaBannerBase() {
    val banner: List<CmsBannerData> = banner

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CmsBannerCollectionData) return false
        return banner == other.banner
    }

    override fun hashCode(): Int = banner.hashCode()

    override fun toString(): String = "CmsBannerCollectionData(banner=$banner)"
}
