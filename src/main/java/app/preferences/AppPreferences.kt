/*
 * Backs AppPreferenceAccessor with a single SharedPreferences file. Each property reads one fixed
 * key, with its own default for a missing key, and writes back under that same key. Boolean writes
 * go through b_2.q, single string writes through putStringPref, and Int and Long writes through
 * edit().apply(); only setStoreMode writes several keys in one batch. Enum settings are kept as
 * numbers (an id or an ordinal) and rebuilt on each read. The class keeps no copies of values, so
 * every getter reads the current stored value, and a few properties share keys with others.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.activity.b_2
import androidx.core.content.edit
import app.data.mapping.ImageRatio
import app.preferences.putStringPref
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.StoreMode
import com.quamenix.data.preferences.entity.VideoSetting

class AppPreferences(
    val defaultPreferences: SharedPreferences
) : SharedPreferencesHolder(defaultPreferences), AppPreferenceAccessor {
    /**
     * False until something stores true, so with nothing stored, onboarding reads as not
     * completed.
     */
    override var isOnboardingCompleted: Boolean
        get() = defaultPreferences.getBoolean("is_onboarding_completed", false)
        set(value) {
            // Boolean setters pass b_2.q the same key string the getter reads. If the two strings
            // differ, reads keep returning the default.
            b_2.q(defaultPreferences, "is_onboarding_completed", value)
        }
    /**
     * Defaults to true, so the tooltip counts as due to show until something stores false. The
     * other true-defaulted flags below follow the same pattern.
     */
    override var isShowBratavioSizeRecommendationTooltip: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_bratavio_size_recommendation_tooltip", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_show_bratavio_size_recommendation_tooltip", value)
        }
    override var lastCheckExpireDate: Long
        get() = defaultPreferences.getLong("pref_key_last_check_expire_date", 0L)
        set(value) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a read right after this already sees the new date.
            defaultPreferences.edit().putLong("pref_key_last_check_expire_date", value).apply()
        }
    /**
     * The elvis turns a null from getString into "", so this String property never gives null even
     * if null was stored.
     */
    override var uqappFcmToken: String
        get() = defaultPreferences.getString("uqapp_fcm_token", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("uqapp_fcm_token", value)
        }
    override var isShowSizeChartTooltip: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_size_chart_tooltip", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_show_size_chart_tooltip", value)
        }
    override var isHideWishlistPriceInfo: Boolean
        get() = defaultPreferences.getBoolean("pref_key_hide_wishlist_price_info", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_hide_wishlist_price_info", value)
        }
    override var isFlowerCartDialogMessageNeverShowAgain: Boolean
        get() = defaultPreferences.getBoolean("pref_key_flower_cart_dialog_message_never_show_again", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_flower_cart_dialog_message_never_show_again", value)
        }
    override var isShowStoreFloormapTooltip: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_store_floormap_tooltip", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_show_store_floormap_tooltip", value)
        }

    /**
     * Any key can be read here, and a missing key gives "". Example: before disableCloseHint runs,
     * getPreference("pref_key_close_hint_disabled") returns "", which isCloseHintEnabled reads as
     * enabled.
     */
    override fun getPreference(key: String): String {
        return defaultPreferences.getString(key, "") ?: ""
    }

    override fun setOnboardingSelectedData(selectedData: String) {
        defaultPreferences.putStringPref("pref_key_onboarding_selected_data", selectedData)
    }

    override var isHsaNewReceivedPushNotification: Boolean
        get() = defaultPreferences.getBoolean("pref_key_hsa_new_received_push_notification", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_hsa_new_received_push_notification", value)
        }
    /**
     * Keep every key string exactly as written, spelling included, because values already saved on
     * devices are found only under these strings.
     */
    override var storePromotionBannerCampaignName: String
        get() = defaultPreferences.getString("store_infomation_promotion_banner_on_pdp_campaign_name", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("store_infomation_promotion_banner_on_pdp_campaign_name", value)
        }
    override var lastMessageId: String
        get() = defaultPreferences.getString("gcm.last_message_id", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("gcm.last_message_id", value)
        }
    /**
     * 0 when nothing is stored, as for every Long property here.
     */
    override var floatingTickerNextOpenTime: Long
        get() = defaultPreferences.getLong("pref_key_floating_ticker_next_open_time", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_floating_ticker_next_open_time", value).apply()
        }
    override var isShowCameraPermissionDialog: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_camera_permission_dialog", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_show_camera_permission_dialog", value)
        }
    override var lastShowedFlexibleUpdateDialogTime: Long
        get() = defaultPreferences.getLong("pref_key_last_showed_flexible_update_dialog_time", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_last_showed_flexible_update_dialog_time", value).apply()
        }
    override var isShowStoreInventoryPurchaseInformation: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_store_inventory_purchase_information", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_show_store_inventory_purchase_information", value)
        }
    /**
     * Stored as the setting's id, not its name. With nothing stored, DEFAULT.id is read and passed
     * to fromId, so the result is rebuilt from that id.
     */
    override var iqChatSetting: IqChatSetting
        get() = IqChatSetting.fromId(defaultPreferences.getInt("show_iq_chat_setting", IqChatSetting.DEFAULT.id))
        set(value) {
            defaultPreferences.edit().putInt("show_iq_chat_setting", value.id).apply()
        }
    override var lastCouponApiCalledDate: Long
        get() = defaultPreferences.getLong("pref_key_last_coupon_api_called_date", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_last_coupon_api_called_date", value).apply()
        }

    /**
     * A plain getter and setter pair rather than a property. Both use the same key, and a missing
     * value reads as "".
     */
    override fun getOldPlstMemberId(): String = defaultPreferences.getString("pref_key_old_plst_member_id", "") ?: ""
    override fun setOldPlstMemberId(value: String) {
            defaultPreferences.putStringPref("pref_key_old_plst_member_id", value)
        }
    override var lastUpdatedMessagesTime: Long
        get() = defaultPreferences.getLong("pref_key_last_updated_messages_time", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_last_updated_messages_time", value).apply()
        }

    override var vpRoomRestrictionMessage: String
        get() = defaultPreferences.getString("pref_vp_room_restriction_message", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_vp_room_restriction_message", value)
        }

    override var dateCompletedReviewFlow: Long
        get() = defaultPreferences.getLong("pref_key_date_completed_review_flow", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_date_completed_review_flow", value).apply()
        }
    /**
     * Stored as the ordinal: storing FIRST_TIME writes 1, and reading 1 indexes values() back to
     * FIRST_TIME. With nothing stored, DEFAULT's ordinal 0 is read. Inserting or reordering
     * LaunchStatus entries changes which status the saved numbers map to.
     */
    override var launchStatus: LaunchStatus
        get() = LaunchStatus.values()[defaultPreferences.getInt("launch_status", LaunchStatus.DEFAULT.ordinal)]
        set(value) {
            defaultPreferences.edit().putInt("launch_status", value.ordinal).apply()
        }

    /**
     * -1 when nothing is stored, so an unchosen tab stays distinct from tab index 0.
     */
    override var selectedHomeGenderTab: Int
        get() = defaultPreferences.getInt("selected_home_gender_tab", -1)
        set(value) {
            defaultPreferences.edit().putInt("selected_home_gender_tab", value).apply()
        }

    /**
     * Raw key write paired with getPreference. The interface's close-hint methods use it with
     * their own key.
     */
    override fun putPreference(key: String, value: String) {
        defaultPreferences.putStringPref(key, value)
    }

    override var bratavioSessionId: String
        get() = defaultPreferences.getString("pref_key_bratavio_session_id", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_bratavio_session_id", value)
        }
    /**
     * ImageRatio.defaultKey() is both the default for a missing key and the fallback if getString
     * yields null, so reads always give a key.
     */
    override var productImageRatio: String
        get() = defaultPreferences.getString("pref_key_product_image_ratio", ImageRatio.defaultKey()) ?: ImageRatio.defaultKey()
        set(value) {
            defaultPreferences.putStringPref("pref_key_product_image_ratio", value)
        }
    override var unreadMessageCount: Int
        get() = defaultPreferences.getInt("unread_message_count", 0)
        set(value) {
            defaultPreferences.edit().putInt("unread_message_count", value).apply()
        }
    override var bratavioEstimationToken: String
        get() = defaultPreferences.getString("pref_key_bratavio_estimation_token", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_bratavio_estimation_token", value)
        }
    /**
     * Same id round trip as iqChatSetting: the setting's id is stored, and fromId rebuilds the
     * setting, starting from DEFAULT.id when nothing is stored.
     */
    override var videoAutoPlaySetting: VideoSetting
        get() = VideoSetting.fromId(defaultPreferences.getInt("video_auto_play_setting", VideoSetting.DEFAULT.id))
        set(value) {
            defaultPreferences.edit().putInt("video_auto_play_setting", value.id).apply()
        }
    override var isFromDeepLink: Boolean
        get() = defaultPreferences.getBoolean("pref_key_from_deep_link", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_from_deep_link", value)
        }
    override var isUqappFcmRegistration: Boolean
        get() = defaultPreferences.getBoolean("uqapp_fcm_registration", false)
        set(value) {
            b_2.q(defaultPreferences, "uqapp_fcm_registration", value)
        }
    /**
     * 0 when nothing is stored. saveTab below writes through setSelectedMenuTab to the same key.
     */
    override fun getSelectedMenuTab(): Int = defaultPreferences.getInt("pref_key_selected_menu_tab", 0)
    override fun setSelectedMenuTab(value: Int) {
            defaultPreferences.edit().putInt("pref_key_selected_menu_tab", value).apply()
        }
    override fun saveTab(index: Int) = setSelectedMenuTab(index)

    /**
     * Built fresh on each read from three separate keys. With none of them stored it is
     * StoreMode("", "", 0), which getDefaultEventParameters treats as no store session.
     */
    override val storeMode: StoreMode
        get() = StoreMode(
            defaultPreferences.getString("pref_key_store_mode_store_id", "") ?: "",
            defaultPreferences.getString("pref_key_store_mode_store_name", "") ?: "",
            defaultPreferences.getLong("pref_key_store_mode_start_time", 0L)
        )

    /**
     * The constructor above takes id, name and time, while this method takes the time first.
     */
    override fun setStoreMode(startTime: Long, storeId: String, storeName: String) {
        // core-ktx edit batches the three puts and applies them as one edit, so the id, name and
        // start time are replaced together in memory.
        defaultPreferences.edit {
            putString("pref_key_store_mode_store_id", storeId)
                .putString("pref_key_store_mode_store_name", storeName)
                .putLong("pref_key_store_mode_start_time", startTime)
        }
    }

    override var isShowStoreWishlistTooltip: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_store_wishlist_tooltip", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_show_store_wishlist_tooltip", value)
        }
    override var isShowStoreWishlistSoldout: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_store_wishlist_soldout", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_show_store_wishlist_soldout", value)
        }
    override var isShownStoreProductAdviceTooltip: Boolean
        get() = defaultPreferences.getBoolean("pref_key_shown_store_product_advice_tooltip", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_shown_store_product_advice_tooltip", value)
        }
    override var dynamicExpiry: Long
        get() = defaultPreferences.getLong("pref_key_dynamic_expiry", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_dynamic_expiry", value).apply()
        }
    /**
     * setEnabled in AppPreferenceAccessor writes here; false when nothing is stored.
     */
    override var isEnabledState: Boolean
        get() = defaultPreferences.getBoolean("pref_key_enabled_state", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_enabled_state", value)
        }
    override var productCounts: Long
        get() = defaultPreferences.getLong("pref_key_product_counts", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_product_counts", value).apply()
        }
    override var selectedId: String
        get() = defaultPreferences.getString("pref_key_selected_id", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_selected_id", value)
        }
    override var lastLaunchDate: Long
        get() = defaultPreferences.getLong("pref_key_last_launch_date", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_last_launch_date", value).apply()
        }
    override var selectedStoreLaunchDate: Long
        get() = defaultPreferences.getLong("pref_key_selected_store_launch_date", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_selected_store_launch_date", value).apply()
        }
    override var displayInventoryItems: Boolean
        get() = defaultPreferences.getBoolean("pref_key_display_inventory_items", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_display_inventory_items", value)
        }
    override var catchUpSize: Int
        get() = defaultPreferences.getInt("pref_key_catch_up_size", 0)
        set(value) {
            defaultPreferences.edit().putInt("pref_key_catch_up_size", value).apply()
        }
    override var userState: String
        get() = defaultPreferences.getString("pref_key_user_state", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_user_state", value)
        }
    override var campaignNames: String
        get() = defaultPreferences.getString("pref_key_campaign_names", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_campaign_names", value)
        }
    override var userId: Long
        get() = defaultPreferences.getLong("pref_key_user_id", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_user_id", value).apply()
        }
    override var ownRegistrationId: String
        get() = defaultPreferences.getString("pref_key_own_registration_id", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_own_registration_id", value)
        }
    /**
     * Defaults to true, like firstRunLaunch below: both read as true until false is stored.
     */
    override var eligiblePlan: Boolean
        get() = defaultPreferences.getBoolean("pref_key_eligible_plan", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_eligible_plan", value)
        }
    override var firstRunLaunch: Boolean
        get() = defaultPreferences.getBoolean("pref_key_first_run_launch", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_first_run_launch", value)
        }
    /**
     * Nullable: null when never stored, unlike the String properties that fall back to "". The
     * same holds for sessionToken, oauthAccessToken and targetContactId.
     */
    override var storedVoucher: String?
        get() = defaultPreferences.getString("pref_key_stored_voucher", null)
        set(value) {
            defaultPreferences.putStringPref("pref_key_stored_voucher", value)
        }
    override var sessionToken: String?
        get() = defaultPreferences.getString("pref_key_session_token", null)
        set(value) {
            defaultPreferences.putStringPref("pref_key_session_token", value)
        }
    /**
     * Written by both setSavedTime and saveTimestamp in AppPreferenceAccessor.
     */
    override var lastSavedTime: Long
        get() = defaultPreferences.getLong("pref_key_last_saved_time", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_last_saved_time", value).apply()
        }
    override var showGenderTab: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_gender_tab", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_show_gender_tab", value)
        }
    /**
     * AppPreferenceAccessor.saveSession also writes here, so this key holds whichever of the two
     * values was written last.
     */
    override var lastGiftName: String
        get() = defaultPreferences.getString("pref_key_last_gift_name", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_last_gift_name", value)
        }
    override var reviewImageMedia: String
        get() = defaultPreferences.getString("pref_key_review_image_media", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_review_image_media", value)
        }
    override var isMyPageNavHomeVisible: Boolean
        get() = defaultPreferences.getBoolean("pref_key_my_page_nav_home_visible", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_my_page_nav_home_visible", value)
        }
    override var isMyPageNavWishListVisible: Boolean
        get() = defaultPreferences.getBoolean("pref_key_my_page_nav_wish_list_visible", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_my_page_nav_wish_list_visible", value)
        }
    override var autoWelcomeTour: Boolean
        get() = defaultPreferences.getBoolean("pref_key_auto_welcome_tour", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_auto_welcome_tour", value)
        }
    override var preferredLanguageTag: String
        get() = defaultPreferences.getString("pref_key_preferred_language_tag", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_preferred_language_tag", value)
        }
    override var recentlyResearched: String
        get() = defaultPreferences.getString("pref_key_recently_researched", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_recently_researched", value)
        }
    override var userAliases: String
        get() = defaultPreferences.getString("pref_key_user_aliases", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_user_aliases", value)
        }
    override var memberInfo: String
        get() = defaultPreferences.getString("pref_key_member_info", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_member_info", value)
        }
    override var liveStreamBookmarkIds: String
        get() = defaultPreferences.getString("pref_key_live_stream_bookmark_ids", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_live_stream_bookmark_ids", value)
        }
    override var isShowToastEVRegistration: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_toast_e_v_registration", true)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_show_toast_e_v_registration", value)
        }
    override var oauthAccessToken: String?
        get() = defaultPreferences.getString("pref_key_oauth_access_token", null)
        set(value) {
            defaultPreferences.putStringPref("pref_key_oauth_access_token", value)
        }
    override var updatedSizeData: String
        get() = defaultPreferences.getString("pref_key_updated_size_data", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_updated_size_data", value)
        }
    override var lastSearchTime: Long
        get() = defaultPreferences.getLong("pref_key_last_search_time", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_last_search_time", value).apply()
        }
    override var isHighResolutionThumbnail: Boolean
        get() = defaultPreferences.getBoolean("pref_key_high_resolution_thumbnail", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_high_resolution_thumbnail", value)
        }
    override var targetContactId: String?
        get() = defaultPreferences.getString("pref_key_target_contact_id", null)
        set(value) {
            defaultPreferences.putStringPref("pref_key_target_contact_id", value)
        }
    override var isEnableFavoritesColor: Boolean
        get() = defaultPreferences.getBoolean("pref_key_enable_favorites_color", false)
        set(value) {
            b_2.q(defaultPreferences, "pref_key_enable_favorites_color", value)
        }
    override var preferredThumbnailSets: String
        get() = defaultPreferences.getString("pref_key_preferred_thumbnail_sets", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_preferred_thumbnail_sets", value)
        }
    override var plannedProductGroupSize: Int
        get() = defaultPreferences.getInt("pref_key_planned_product_group_size", 0)
        set(value) {
            defaultPreferences.edit().putInt("pref_key_planned_product_group_size", value).apply()
        }
    override var illustPageNumber: Int
        get() = defaultPreferences.getInt("pref_key_illust_page_number", 0)
        set(value) {
            defaultPreferences.edit().putInt("pref_key_illust_page_number", value).apply()
        }
    /** The same value as productImageRatio. */
    override var productImgRatio: String
        get() = productImageRatio
        set(value) {
            productImageRatio = value
        }
    /** The same value as videoAutoPlaySetting. */
    override var videoSetting: VideoSetting
        get() = videoAutoPlaySetting
        set(value) {
            videoAutoPlaySetting = value
        }
    /** The store mode's store id (see storeMode). */
    override var cachedFileOption: String
        get() = defaultPreferences.getString("pref_key_store_mode_store_id", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_store_mode_store_id", value)
        }
    /** The store mode's store name (see storeMode). */
    override var persistedUri: String
        get() = defaultPreferences.getString("pref_key_store_mode_store_name", "") ?: ""
        set(value) {
            defaultPreferences.putStringPref("pref_key_store_mode_store_name", value)
        }
    /** The store mode's start time (see storeMode). */
    override var cacheExpiry: Long
        get() = defaultPreferences.getLong("pref_key_store_mode_start_time", 0L)
        set(value) {
            defaultPreferences.edit().putLong("pref_key_store_mode_start_time", value).apply()
        }
    override fun setIntFlag(index: Int, flag: Boolean) {
        // One key per index: index 3 is stored under "pref_key_int_flag_3", so distinct indexes
        // never overwrite each other. Any Int, including a negative one, forms a key.
        b_2.q(defaultPreferences, "pref_key_int_flag_$index", flag)
    }
}
