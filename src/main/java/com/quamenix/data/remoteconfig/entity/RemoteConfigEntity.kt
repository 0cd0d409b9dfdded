/*
 * Holds one snapshot of remote configuration values as an immutable data class and renders it as
 * readable text. The constructor takes every setting. A few Boolean flags and the nullable store
 * list have defaults, so a caller may leave them out. The overridden toString lists each property
 * on its own line as its name, declared type and current value. equals, hashCode, copy and the
 * componentN functions keep the normal data class behaviour over every constructor property, so
 * two instances are equal only when all values match.
 */
package com.quamenix.data.remoteconfig.entity

/**
 * Defaulted parameters sit between required ones, so a positional call cannot skip them. To omit
 * appLinksForPdpEnable, for example, a caller must pass typeaheadKeywordsLimit and every later
 * argument by name. The version and limit fields are plain Int with no range check, so zero or
 * negative values are stored exactly as given. Every String here is non-null except
 * floormap_enabled_stores, which defaults to null. copy(isMaintenanceMode = true) gives a new
 * instance that differs from the source only in that flag and is unequal to it.
 */
data class RemoteConfigEntity(
    val forceUpdateAppVersionCode: Int,
    val forceUpdatePlaystoreUrl: String,
    val forceUpdateText: String,
    val isMaintenanceMode: Boolean,
    val maintenanceUrl: String,
    val maintenanceText: String,
    val newAccountCompleteUrl: String,
    val maintenanceDisabledAppVersion: Int,
    val storeReviewEnableAppVersion: Int,
    val pdpVideoEnabled: Boolean,
    val pdpShowProductIdAtBottomOnImage: Boolean,
    val recommendMaxStoreNumber: Int,
    val stalenessDaysForFlexibleUpdate: Int,
    val fisRecommendEnabled: Boolean,
    val storeModeEnabled: Boolean,
    val storeModeMaintenanceMessage: String,
    val mySizeAssistTooltipEnabled: Boolean,
    val l3BannerEnabled: Boolean,
    val appLinksForPdpEnable: Boolean = true,
    val typeaheadKeywordsLimit: Int,
    val typeaheadCategoriesLimit: Int,
    val typeaheadFeaturesLimit: Int,
    val pdpOrderAndPickEnable: Boolean = true,
    val extendSession: Boolean = true,
    val l2IqBubbleText: String,
    val l3IqBubbleText: String,
    val l4IqBubbleText: String,
    val cartIqBubbleText: String,
    val loginIqBubbleText: String,
    val checkoutIqBubbleText: String,
    val orderDetailIqBubbleText: String,
    val iqIconEnabled: Boolean,
    val iqChatBubbleEnabled: Boolean,
    val floormap_enabled: Boolean = false,
    val floormap_enabled_stores: String? = null,
    val storeInformationPromotionBannerEnabledStoreId: String,
    val storeInformationPromotionBannerOnBanner: Boolean,
    val storeInformationPromotionBannerCampaignName: String,
    val storeInformationPromotionBannerImageUrl: String,
    val storeInformationPromotionBannerCampaignUrl: String,
    val cartBadgeEnabled: Boolean = false,
    val couponPromotionEnabled: Boolean = false,
    val nextModelEnabled: Boolean,
    val isCategoryMenuEnabled: Boolean = false,
    val personalizedStorePageEnabled: Boolean,
    val personalizedForYouEnabled: Boolean = false,
    val externalAppUrl: String,
    val enableConditionalAppSessionIdSaving: Boolean,
    val isPdpSizeChartEnabled: Boolean,
    val externalBankUrls: String,
    val isPdpMySizeAssistEnabled: Boolean,
    val vpRoomRestrictionMessageText: String,
    val hideWishlistPriceInfo: Boolean,
    val productImageRatioKey: String,
    val pdpBisFeatureEnable: Boolean,
    val hideCouponRedeemButton: Boolean,
    val balloonToolTipHomeEnabled: Boolean,
    val balloonToolTipNavigationEnabled: Boolean,
    val balloonToolTipMembershipEnabled: Boolean,
    val balloonToolTipWishlistEnabled: Boolean
) {
    // Replaces the data class toString, so logging or printing an instance shows this multi-line
    // listing rather than the single-line ClassName(a=..., b=...) form. Every URL and message text
    // is included in full. Each field appears in the same order as the constructor declares it.
    override fun toString(): String {
        // The result is built by concatenating string templates, one fragment per property.
        // Booleans print as true or false, numbers in decimal, and a null floormap_enabled_stores
        // prints as the text null. For example, recommendMaxStoreNumber = 5 produces the line
        // "recommendMaxStoreNumber: Int = 5". From typeaheadCategoriesLimit onward, most fragments
        // begin with a comma before the newline, so the line above them ends in a comma. The whole
        // string ends with a single newline character. Type labels are literal text, not read from
        // the property. Renaming or retyping a property means editing its label here, and a newly
        // added constructor property is left out until a fragment is written for it.
        return "forceUpdateAppVersionCode: Int = $forceUpdateAppVersionCode" +
            "\nforceUpdatePlaystoreUrl: String = $forceUpdatePlaystoreUrl" +
            "\nforceUpdateText: String = $forceUpdateText" +
            "\nisMaintenanceMode: Boolean = $isMaintenanceMode" +
            "\nmaintenanceUrl: String = $maintenanceUrl" +
            "\nmaintenanceText: String = $maintenanceText" +
            "\nnewAccountCompleteUrl: String = $newAccountCompleteUrl" +
            "\nmaintenanceDisabledAppVersion: Int = $maintenanceDisabledAppVersion" +
            "\nstoreReviewEnableAppVersion: Int = $storeReviewEnableAppVersion" +
            "\npdpVideoEnabled: Boolean = $pdpVideoEnabled" +
            "\npdpShowProductIdAtBottomOnImage: Boolean = $pdpShowProductIdAtBottomOnImage" +
            "\nrecommendMaxStoreNumber: Int = $recommendMaxStoreNumber" +
            "\nstalenessDaysForFlexibleUpdate: Int = $stalenessDaysForFlexibleUpdate" +
            "\nfisRecommendEnabled: Boolean = $fisRecommendEnabled" +
            "\nstoreModeEnabled: Boolean = $storeModeEnabled" +
            "\nstoreModeMaintenanceMessage: String= $storeModeMaintenanceMessage" +
            "\nmySizeAssistTooltipEnabled: Boolean= $mySizeAssistTooltipEnabled" +
            "\nl3BannerEnabled: Boolean = $l3BannerEnabled" +
            "\nappLinksForPdpEnable: Boolean = $appLinksForPdpEnable" +
            "\ntypeaheadKeywordsLimit: Int = $typeaheadKeywordsLimit" +
            ",\ntypeaheadCategoriesLimit: Int = $typeaheadCategoriesLimit" +
            ",\ntypeaheadFeaturesLimit: Int = $typeaheadFeaturesLimit" +
            ",\npdpOrderAndPickEnable: Boolean = $pdpOrderAndPickEnable" +
            ",\nextendSession: Boolean = $extendSession" +
            ",\nl2IqBubbleText: String = $l2IqBubbleText" +
            ",\nl3IqBubbleText: String = $l3IqBubbleText" +
            ",\nl4IqBubbleText: String = $l4IqBubbleText" +
            ",\ncartIqBubbleText: String = $cartIqBubbleText" +
            ",\nloginIqBubbleText: String = $loginIqBubbleText" +
            ",\ncheckoutIqBubbleText: String = $checkoutIqBubbleText" +
            ",\norderDetailIqBubbleText: String = $orderDetailIqBubbleText" +
            ",\niqIconEnabled: Boolean = $iqIconEnabled" +
            ",\niqChatBubbleEnabled: Boolean = $iqChatBubbleEnabled" +
            ",\nfloormap_enabled: Boolean = false = $floormap_enabled" +
            ",\nfloormap_enabled_stores: String? = null = $floormap_enabled_stores" +
            ",\nstoreInformationPromotionBannerEnabledStoreId: String = $storeInformationPromotionBannerEnabledStoreId" +
            ",\nstoreInformationPromotionBannerOnBanner: Boolean = $storeInformationPromotionBannerOnBanner" +
            ",\nstoreInformationPromotionBannerCampaignName: String = $storeInformationPromotionBannerCampaignName" +
            ",\nstoreInformationPromotionBannerImageUrl: String = $storeInformationPromotionBannerImageUrl" +
            ",\nstoreInformationPromotionBannerCampaignUrl: String = $storeInformationPromotionBannerCampaignUrl" +
            ",\ncartBadgeEnabled: Boolean = $cartBadgeEnabled" +
            ",\ncouponPromotionEnabled: Boolean = $couponPromotionEnabled" +
            ",\nnextModelEnabled: Boolean = $nextModelEnabled" +
            ",\nisCategoryMenuEnabled: Boolean = $isCategoryMenuEnabled" +
            ",\npersonalizedStorePageEnabled: Boolean = $personalizedStorePageEnabled" +
            ",\npersonalizedForYouEnabled: Boolean = $personalizedForYouEnabled" +
            ",\nexternalAppUrl: String = $externalAppUrl" +
            ",\nenableConditionalAppSessionIdSaving: Boolean = $enableConditionalAppSessionIdSaving" +
            ",\nisPdpSizeChartEnabled: Boolean = $isPdpSizeChartEnabled" +
            "\nexternalBankUrls: String = $externalBankUrls" +
            ",\nisPdpMySizeAssistEnabled: Boolean = $isPdpMySizeAssistEnabled" +
            ",\nvpRoomRestrictionMessageText: String = $vpRoomRestrictionMessageText" +
            ",\nhideWishlistPriceInfo: Boolean = $hideWishlistPriceInfo" +
            ",\nproductImageRatioKey: String = $productImageRatioKey" +
            ",\npdpBisFeatureEnable: Boolean = $pdpBisFeatureEnable" +
            ",\nhideCouponRedeemButton: Boolean = $hideCouponRedeemButton" +
            "\nballoonToolTipHomeEnabled: Boolean = $balloonToolTipHomeEnabled" +
            ",\nballoonToolTipNavigationEnabled: Boolean = $balloonToolTipNavigationEnabled" +
            "\nballoonToolTipMembershipEnabled: Boolean = $balloonToolTipMembershipEnabled" +
            ",\nballoonToolTipWishlistEnabled: Boolean = $balloonToolTipWishlistEnabled" +
            '\n'
    }
}
