/*
 * Turns remote-config entities into RemoteConfigBusinessModel objects by copying each field
 * across. It implements Converter with Any on both sides, so every entry point takes untyped input
 * and relies on a runtime cast in convert. convertAll and convertPaged both go through convert,
 * which passes the cast entity to toBusinessModel. The class keeps no state, so its methods may be
 * called in any order and from a shared instance.
 */
package app.remoteconfig2

import app.cache.MappingResponse
import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import app.data.mapping.Converter

/**
 * Both type parameters are Any, so the compiler cannot check that callers pass a
 * RemoteConfigEntity; a wrong type only fails at run time.
 */
class RemoteConfigBusinessModelMapper : Converter<Any, Any> {

    /**
     * The cast throws ClassCastException for any input that is not a RemoteConfigEntity, and the
     * return type narrows Any to RemoteConfigBusinessModel.
     */
    override fun convert(entity: Any): RemoteConfigBusinessModel = toBusinessModel(entity as RemoteConfigEntity)

    /**
     * Maps one to one, so an empty list gives an empty list, and a single element of the wrong
     * type aborts the whole call with the cast exception.
     */
    override fun convertAll(entities: List<Any>): List<RemoteConfigBusinessModel> {
        return entities.map { convert(it) }
    }

    override fun convertPaged(entity: MappingResponse?): List<Any> {
        // The !! throws NullPointerException when entity is null, so callers must pass a response.
        return entity!!.run {
            // The whole response is converted as one item, so the result always has exactly one
            // element. This works only when the response object is itself a RemoteConfigEntity at
            // run time.
            listOf(convert(this))
        }
    }

    /**
     * Copies fields by name. Most names match, but recommendMaxStoreNumber feeds
     * recommendStoreMaxNumber, externalBankUrls feeds externalBankUrl, and pdpBisFeatureEnable
     * feeds isPdpBackInStockEnabled, so a rename on either side must be updated here. Values pass
     * through unchanged, with no defaults or validation.
     */
    fun toBusinessModel(entity: RemoteConfigEntity): RemoteConfigBusinessModel =
        RemoteConfigBusinessModel(
            forceUpdateAppVersionCode = entity.forceUpdateAppVersionCode,
            forceUpdatePlaystoreUrl = entity.forceUpdatePlaystoreUrl,
            forceUpdateText = entity.forceUpdateText,
            maintenanceUrl = entity.maintenanceUrl,
            maintenanceText = entity.maintenanceText,
            isMaintenanceMode = entity.isMaintenanceMode,
            maintenanceDisabledAppVersion = entity.maintenanceDisabledAppVersion,
            storeReviewEnableAppVersion = entity.storeReviewEnableAppVersion,
            pdpVideoEnabled = entity.pdpVideoEnabled,
            pdpShowProductIdAtBottomOnImage = entity.pdpShowProductIdAtBottomOnImage,
            recommendStoreMaxNumber = entity.recommendMaxStoreNumber,
            stalenessDaysForFlexibleUpdate = entity.stalenessDaysForFlexibleUpdate,
            fisRecommendEnabled = entity.fisRecommendEnabled,
            storeModeEnabled = entity.storeModeEnabled,
            storeModeMaintenanceMessage = entity.storeModeMaintenanceMessage,
            mySizeAssistTooltipEnabled = entity.mySizeAssistTooltipEnabled,
            l3BannerEnabled = entity.l3BannerEnabled,
            appLinksForPdpEnable = entity.appLinksForPdpEnable,
            typeaheadKeywordsLimit = entity.typeaheadKeywordsLimit,
            typeaheadCategoriesLimit = entity.typeaheadCategoriesLimit,
            typeaheadFeaturesLimit = entity.typeaheadFeaturesLimit,
            pdpOrderAndPickEnable = entity.pdpOrderAndPickEnable,
            extendSession = entity.extendSession,
            iqIconEnabled = entity.iqIconEnabled,
            iqChatBubbleEnabled = entity.iqChatBubbleEnabled,
            floormap_enabled = entity.floormap_enabled,
            floormap_enabled_stores = entity.floormap_enabled_stores,
            storeInformationPromotionBannerEnabledStoreId = entity.storeInformationPromotionBannerEnabledStoreId,
            storeInformationPromotionBannerOnBanner = entity.storeInformationPromotionBannerOnBanner,
            storeInformationPromotionBannerCampaignName = entity.storeInformationPromotionBannerCampaignName,
            storeInformationPromotionBannerCampaignUrl = entity.storeInformationPromotionBannerCampaignUrl,
            storeInformationPromotionBannerImageUrl = entity.storeInformationPromotionBannerImageUrl,
            cartBadgeEnabled = entity.cartBadgeEnabled,
            nextModelEnabled = entity.nextModelEnabled,
            couponPromotionEnabled = entity.couponPromotionEnabled,
            isCategoryMenuEnabled = entity.isCategoryMenuEnabled,
            personalizedStorePageEnabled = entity.personalizedStorePageEnabled,
            personalizedForYouEnabled = entity.personalizedForYouEnabled,
            externalAppUrl = entity.externalAppUrl,
            enableConditionalAppSessionIdSaving = entity.enableConditionalAppSessionIdSaving,
            isPdpSizeChartEnabled = entity.isPdpSizeChartEnabled,
            externalBankUrl = entity.externalBankUrls,
            isPdpMySizeAssistEnabled = entity.isPdpMySizeAssistEnabled,
            vpRoomRestrictionMessageText = entity.vpRoomRestrictionMessageText,
            hideWishlistPriceInfo = entity.hideWishlistPriceInfo,
            productImageRatioKey = entity.productImageRatioKey,
            isPdpBackInStockEnabled = entity.pdpBisFeatureEnable,
            hideCouponRedeemButton = entity.hideCouponRedeemButton,
            balloonToolTipHomeEnabled = entity.balloonToolTipHomeEnabled,
            balloonToolTipNavigationEnabled = entity.balloonToolTipNavigationEnabled,
            balloonToolTipMembershipEnabled = entity.balloonToolTipMembershipEnabled,
            balloonToolTipWishlistEnabled = entity.balloonToolTipWishlistEnabled
        )
}
