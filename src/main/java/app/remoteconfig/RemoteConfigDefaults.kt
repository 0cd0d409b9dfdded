/*
 * Maps Firebase Remote Config parameters onto a RemoteConfigEntity, with a local default for each
 * known key. The constructor registers the defaults map with Firebase. fetchConfig later fetches
 * and activates remote values, and RemoteConfigFetchListener delivers the result to a
 * SingleEmitter or pushes failures into errors. toEntity reads the active values in one of two
 * ways: plain Firebase getters, or the helper methods that check for a key first and otherwise
 * fall back to this map. Every value the helpers fall back on must sit in defaults under the same
 * key with the matching Kotlin type.
 */
package app.remoteconfig

import app.data.mapping.ImageRatio
import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The three text parameters feed only the defaults map, and remoteConfig is the single Firebase
 * instance that all reads and fetches use.
 */
class RemoteConfigDefaults(
    defaulPlaystoreUrl: String,
    defaultForceUpdateText: String,
    defaultVPRoomRestrictionMessageText: String,
    val remoteConfig: FirebaseRemoteConfig,
) {
    /**
     * Serves twice: Firebase receives it as in-app defaults, and the helper getters and the
     * empty-string checks in toEntity read it directly. The value types matter here, because the
     * helpers cast with as Boolean, as Long and as String, so the typeahead limits must stay Long
     * literals such as 4L.
     */
    val defaults = mapOf(
        "forceupdate_app_version" to Int.MIN_VALUE,
        "forceupdate_url" to defaulPlaystoreUrl,
        "forceupdate_text" to defaultForceUpdateText,
        "new_account_complete_url" to "",
        "maintenance_url" to "",
        "maintenance_enabled" to false,
        "maintenance_disabled_app_version" to Int.MIN_VALUE,
        "state_of_abtest" to "Local Default",
        "android_client_version_staleness_days" to "4",
        "pdp_video_enabled" to false,
        "pdp_show_product_id_at_bottom_on_image" to false,
        "recommend_store_max_number" to 0,
        "fis_recommend_store_enabled" to false,
        "personal_check_out_enabled" to false,
        "personal_check_out_maintenance_text" to "",
        "tooltip_mysize_assist" to false,
        "l3_banner_enabled" to false,
        "pdp_ulal_enabled" to true,
        "typeahead_keywords_limit" to 4L,
        "typeahead_categories_limit" to 4L,
        "typeahead_features_limit" to 4L,
        "pdp_op_enabled" to true,
        "extend_session" to true,
        "l2_iq_bubble_text" to "",
        "l3_iq_bubble_text" to "",
        "l4_iq_bubble_text" to "",
        "cart_iq_bubble_text" to "",
        "login_iq_bubble_text" to "",
        "checkout_iq_bubble_text" to "",
        "order_detail_iq_bubble_text" to "",
        "iq_icon_enabled" to true,
        "iq_chat_bubble_enabled" to true,
        "cart_badge_enabled" to false,
        "floormap_enabled" to false,
        "floormap_enabled_stores" to "",
        "next_model_enabled" to false,
        "categorymenu_enable" to false,
        "personalized_storepage_enabled" to false,
        "personalized_forusers_enabled" to false,
        "external_app_links" to "{\"appLinks\":[\"//wsa.wallet.airpay.co.id\",\"shopeeid://\",\"//gojek.link\",\"gojek://\",\"//tmrwbyuobid.page.link\",\"//gopay.co.id\",\"gopay://\"]}",
        "enable_conditional_app_session_id_saving" to true,
        "pdp_sizechart_enabled" to false,
        "external_bank_urls" to "{\"bankLinks\":[\"https://www.doku.com/how-to-pay/bank-permata.php\",\"https://www.doku.com/how-to-pay/bank-bni.php\",\"https://www.doku.com/how-to-pay/bank-bri.php\",\"https://www.doku.com/how-to-pay/bank-cimb-niaga.php\",\"https://www.doku.com/how-to-pay/bank-danamon.php\",\"https://www.doku.com/how-to-pay/bank-bca.php\",\"https://www.doku.com/how-to-pay/bank-mandiri.php\"]}",
        "pdp_mysizeassist_enabled" to false,
        "wishlist_price_info_disabled" to false,
        "vp_room_restriction_message_text" to defaultVPRoomRestrictionMessageText,
        "product_image_ratio" to ImageRatio.defaultKey(),
        "pdp_backinstock_enabled" to false,
        "hide_coupon_redeem_button" to true,
        "balloontip_home" to false,
        "balloontip_navigation" to true,
        "balloontip_membership" to false,
        "balloontip_wishlist" to false,
    )

    /**
     * A PublishSubject hands each failure only to observers subscribed at that moment, so anyone
     * who subscribes after an error never sees it.
     */
    val errors = PublishSubject.create<Exception>()

    init {
        // After this, Firebase answers plain get calls with these values for keys that have no
        // fetched value.
        remoteConfig.setDefaultsAsync(defaults)
    }

    /**
     * Inside with, a one-argument call such as getLong("x") resolves to the FirebaseRemoteConfig
     * member. A two-argument call with this resolves to this class's helper, where this is the
     * Firebase instance. Some keys read here, such as maintenance_text and the store_infomation
     * keys, have no entry in defaults, so they yield Firebase's own empty string, 0 or false. Long
     * values are narrowed with toInt, and Int.MIN_VALUE round-trips unchanged.
     */
    fun toEntity(): RemoteConfigEntity = with(remoteConfig) {
        return@with RemoteConfigEntity(
            forceUpdateAppVersionCode = getLong("forceupdate_app_version").toInt(),
            forceUpdatePlaystoreUrl = getString("forceupdate_url").let {
                // Firebase returns an empty string when the value is blank. In that case the
                // constructor's URL is used, so a remote "" falls back to defaulPlaystoreUrl
                // rather than producing an empty link.
                if (it.isEmpty()) defaults["forceupdate_url"].toString() else it
            },
            forceUpdateText = getString("forceupdate_text").let {
                // Works the same way as the URL above, so a blank remote text becomes
                // defaultForceUpdateText.
                if (it.isEmpty()) defaults["forceupdate_text"].toString() else it
            },
            maintenanceUrl = getString("maintenance_url"),
            maintenanceText = getString("maintenance_text"),
            isMaintenanceMode = getBoolean("maintenance_enabled"),
            newAccountCompleteUrl = getString("new_account_complete_url"),
            maintenanceDisabledAppVersion = getLong("maintenance_disabled_app_version").toInt(),
            storeReviewEnableAppVersion = getLong("storereview_enable_app_version").toInt(),
            pdpVideoEnabled = getBoolean(this,"pdp_video_enabled"),
            pdpShowProductIdAtBottomOnImage = getBoolean(this,"pdp_show_product_id_at_bottom_on_image"),
            recommendMaxStoreNumber = getLong("recommend_store_max_number").toInt(),
            stalenessDaysForFlexibleUpdate = getString("android_client_version_staleness_days").let {
                // Yields 4 both for a blank string and for text that does not parse. For example,
                // "7" gives 7, "" becomes "4" and then 4, and "abc" gives null from toIntOrNull,
                // which the elvis operator turns into 4.
                if (it.isEmpty()) "4" else it
            }.toIntOrNull() ?: "4".toInt(),
            fisRecommendEnabled = getBoolean("fis_recommend_store_enabled"),
            storeModeEnabled = getBoolean("personal_check_out_enabled"),
            storeModeMaintenanceMessage = getString("personal_check_out_maintenance_text"),
            mySizeAssistTooltipEnabled = getBoolean("tooltip_mysize_assist"),
            l3BannerEnabled = getBoolean("l3_banner_enabled"),
            appLinksForPdpEnable = getBoolean(this,"pdp_ulal_enabled"),
            typeaheadKeywordsLimit = getLong(this,"typeahead_keywords_limit").toInt(),
            typeaheadCategoriesLimit = getLong(this,"typeahead_categories_limit").toInt(),
            typeaheadFeaturesLimit = getLong(this,"typeahead_features_limit").toInt(),
            pdpOrderAndPickEnable = getBoolean(this,"pdp_op_enabled"),
            extendSession = getBoolean(this,"extend_session"),
            l2IqBubbleText = getString(this,"l2_iq_bubble_text"),
            l3IqBubbleText = getString(this,"l3_iq_bubble_text"),
            l4IqBubbleText = getString(this,"l4_iq_bubble_text"),
            cartIqBubbleText = getString(this,"cart_iq_bubble_text"),
            loginIqBubbleText = getString(this,"login_iq_bubble_text"),
            checkoutIqBubbleText = getString(this, "checkout_iq_bubble_text"),
            orderDetailIqBubbleText = getString(this,"order_detail_iq_bubble_text"),
            iqIconEnabled = getBoolean(this,"iq_icon_enabled"),
            iqChatBubbleEnabled = getBoolean(this,"iq_chat_bubble_enabled"),
            floormap_enabled = getBoolean("floormap_enabled"),
            floormap_enabled_stores = getString("floormap_enabled_stores"),
            storeInformationPromotionBannerEnabledStoreId = getString("store_infomation_promotion_banner_on_pdp_enabled_stores"),
            storeInformationPromotionBannerCampaignName = getString("store_infomation_promotion_banner_on_pdp_campaign_name"),
            storeInformationPromotionBannerImageUrl = getString("store_infomation_promotion_banner_on_pdp_image_url"),
            storeInformationPromotionBannerOnBanner = getBoolean("store_infomation_promotion_banner_on_pdp"),
            storeInformationPromotionBannerCampaignUrl = getString("store_infomation_promotion_banner_on_pdp_campaign_url"),
            cartBadgeEnabled = getBoolean(this,"cart_badge_enabled"),
            nextModelEnabled = getBoolean(this,"next_model_enabled"),
            couponPromotionEnabled = getBoolean("coupon_promotion_enabled"),
            isCategoryMenuEnabled = getBoolean("categorymenu_enable"),
            personalizedStorePageEnabled = getBoolean("personalized_storepage_enabled"),
            personalizedForYouEnabled = getBoolean("personalized_forusers_enabled"),
            externalAppUrl = getString(this,"external_app_links"),
            enableConditionalAppSessionIdSaving = getBoolean(this,"enable_conditional_app_session_id_saving"),
            isPdpSizeChartEnabled = getBoolean(this,"pdp_sizechart_enabled"),
            externalBankUrls = getString(this,"external_bank_urls"),
            isPdpMySizeAssistEnabled = getBoolean(this,"pdp_mysizeassist_enabled"),
            vpRoomRestrictionMessageText = getString(this,"vp_room_restriction_message_text"),
            hideWishlistPriceInfo = getBoolean(this,"wishlist_price_info_disabled"),
            productImageRatioKey = getString(this,"product_image_ratio"),
            pdpBisFeatureEnable = getBoolean(this,"pdp_backinstock_enabled"),
            hideCouponRedeemButton = getBoolean(this,"hide_coupon_redeem_button"),
            balloonToolTipHomeEnabled = getBoolean(this,"balloontip_home"),
            balloonToolTipMembershipEnabled = getBoolean(this,"balloontip_membership"),
            balloonToolTipNavigationEnabled = getBoolean(this,"balloontip_navigation"),
            balloonToolTipWishlistEnabled = getBoolean(this,"balloontip_wishlist"),
        )
    }

    // Falls back to the local default when the key is absent from the fetched config.
    fun getBoolean(client: FirebaseRemoteConfig, key:String): Boolean {
        // getKeysByPrefix matches every key that starts with key. The result therefore counts as
        // present if any matching key exists, not only the exact one.
        val keys = client.getKeysByPrefix(key)
        // When no key matches, the value comes from the local map. A key missing from defaults, or
        // holding a non-Boolean value, makes the cast throw.
        return if (keys.firstOrNull() != null) client.getBoolean(key) else defaults[key] as Boolean
    }

    fun getLong(client: FirebaseRemoteConfig, key:String): Long {
        // Uses the same prefix-based presence check as getBoolean.
        val keys = client.getKeysByPrefix(key)
        // The fallback must be stored as a Long. An Int default such as 0 would fail this cast,
        // which is why the typeahead entries use 4L.
        return if (keys.firstOrNull() != null) client.getLong(key) else defaults[key]as Long
    }

    fun getString(client: FirebaseRemoteConfig, key:String): String {
        // Uses the same prefix-based presence check as getBoolean.
        val keys = client.getKeysByPrefix(key)
        // The elvis operator applies only when no key matches, because client.getString does not
        // return null. A matched key with a blank value therefore still yields "" here and not the
        // local default.
        return  keys.firstOrNull()?.let { client.getString(key) } ?: defaults[key] as String
    }

    /**
     * Fetches the remote values and activates them, so that the getters answer them;
     * RemoteConfigFetchListener then emits the entity, or records the failure in errors.
     */
    fun fetchConfig(emitter: SingleEmitter<RemoteConfigEntity>) {
        // If fetch fails, onSuccessTask skips activate and passes the failure to the listener. The
        // same happens if activate fails. On success, the inner Tasks.forResult(null) ends the
        // chain as a completed Task<Void>, so the listener sees a single completion for the whole
        // fetch-and-activate sequence.
        remoteConfig.fetch().onSuccessTask { remoteConfig.activate().onSuccessTask { Tasks.forResult<Void>(null) } }
            .addOnCompleteListener(RemoteConfigFetchListener(this, emitter))
    }
}
