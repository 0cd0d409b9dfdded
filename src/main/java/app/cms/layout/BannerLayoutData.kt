package app.cms.layout

/**
 * A media banner block among the items of an image-plus-text group.
 */
typealias BannerLayoutData = MediaBannerLayoutData
