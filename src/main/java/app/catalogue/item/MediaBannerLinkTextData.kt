/*
 * Media banner whose content is an optional list of home items.
 */
package app.catalogue.item

data class MediaBannerLinkTextData(val linkTextListData: List<HomeItem>? = null) :
    MediaBannerBase()
