/*
 * Groups a store's info banner settings: enabled stores, switch, campaign, image and link.
 */
package app.product6

data class StoreInfoBannerBusinessModel(val bannerEnabledStores: BannerEnabledStores, val infoBannerEnabled: Boolean, val campaignName: String, val bannerImageUrl: String, val campaignUrl: String)
