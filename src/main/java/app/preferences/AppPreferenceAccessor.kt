/*
 * Declares the app-wide settings contract: properties that read and write single settings, a
 * generic string key store (getPreference and putPreference), and a few default methods built on
 * those members. The default methods keep no state of their own. Each one reads or writes one
 * property or key, so how it behaves follows what the implementing class does for that member.
 * AppPreferences is the SharedPreferences-backed implementation, where members map to stored keys.
 */
package app.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.StoreMode
import com.quamenix.data.preferences.entity.VideoSetting

interface AppPreferenceAccessor {
    var isOnboardingCompleted: Boolean
    var isShowBratavioSizeRecommendationTooltip: Boolean
    var lastCheckExpireDate: Long
    var uqappFcmToken: String
    var isShowSizeChartTooltip: Boolean
    var isHideWishlistPriceInfo: Boolean
    var isFlowerCartDialogMessageNeverShowAgain: Boolean
    var isShowStoreFloormapTooltip: Boolean

    /**
     * Generic string lookup by raw key. The close-hint defaults below rely on it returning "" for
     * a key that was never written, as AppPreferences does.
     */
    fun getPreference(key: String): String
    fun setOnboardingSelectedData(selectedData: String)
    var isHsaNewReceivedPushNotification: Boolean
    var storePromotionBannerCampaignName: String
    var lastMessageId: String
    var floatingTickerNextOpenTime: Long
    var isShowCameraPermissionDialog: Boolean
    var lastShowedFlexibleUpdateDialogTime: Long
    var isShowStoreInventoryPurchaseInformation: Boolean
    var iqChatSetting: IqChatSetting

    /** Stores [setting] as the IQ chat setting. */
    fun saveIqChatSetting(setting: IqChatSetting) {
        iqChatSetting = setting
    }
    var lastCouponApiCalledDate: Long

    fun getOldPlstMemberId(): String
    fun setOldPlstMemberId(value: String)
    var lastUpdatedMessagesTime: Long

    var vpRoomRestrictionMessage: String

    var dateCompletedReviewFlow: Long
    var launchStatus: LaunchStatus

    /** Stores [status] as the launch status. */
    fun setStatus(status: LaunchStatus) {
        launchStatus = status
    }
    var selectedHomeGenderTab: Int

    fun putPreference(key: String, value: String)
    var bratavioSessionId: String
    var productImageRatio: String
    var unreadMessageCount: Int
    var bratavioEstimationToken: String
    var videoAutoPlaySetting: VideoSetting
    var isFromDeepLink: Boolean
    var isUqappFcmRegistration: Boolean
    fun getSelectedMenuTab(): Int
    fun setSelectedMenuTab(value: Int)
    fun saveTab(index: Int)

    /** Whether the product screen's close hint still shows; [disableCloseHint] turns it off for good. */
    fun isCloseHintEnabled(): Boolean = getPreference("pref_key_close_hint_disabled").isEmpty()

    /**
     * Any non-empty value turns the hint off, because isCloseHintEnabled only checks for
     * emptiness; storing "false" through putPreference would disable it too.
     */
    fun disableCloseHint() = putPreference("pref_key_close_hint_disabled", "true")
    /**
     * Read-only here. Change it through setStoreMode or saveStore so that the id, name and start
     * time are written together.
     */
    val storeMode: StoreMode

    /**
     * The start time comes first here. storeId and storeName are both String, so a swapped pair
     * would still compile.
     */
    fun setStoreMode(startTime: Long, storeId: String, storeName: String)

    var isShowStoreWishlistTooltip: Boolean
    var isShowStoreWishlistSoldout: Boolean
    var isShownStoreProductAdviceTooltip: Boolean
    var dynamicExpiry: Long
    var isEnabledState: Boolean
    var productCounts: Long
    var selectedId: String
    var lastLaunchDate: Long
    var selectedStoreLaunchDate: Long
    var displayInventoryItems: Boolean
    var catchUpSize: Int
    var userState: String
    var campaignNames: String
    var userId: Long
    var ownRegistrationId: String
    var eligiblePlan: Boolean
    var firstRunLaunch: Boolean
    /**
     * Nullable, unlike most strings here: AppPreferences gives null when nothing is stored instead
     * of an empty string.
     */
    var storedVoucher: String?
    var sessionToken: String?
    var lastSavedTime: Long
    var showGenderTab: Boolean
    var lastGiftName: String
    var reviewImageMedia: String
    var isMyPageNavHomeVisible: Boolean
    var isMyPageNavWishListVisible: Boolean
    var autoWelcomeTour: Boolean
    var preferredLanguageTag: String
    var recentlyResearched: String
    var userAliases: String
    var memberInfo: String
    var liveStreamBookmarkIds: String
    var isShowToastEVRegistration: Boolean
    var oauthAccessToken: String?
    var updatedSizeData: String
    var lastSearchTime: Long
    var isHighResolutionThumbnail: Boolean
    var targetContactId: String?
    var isEnableFavoritesColor: Boolean
    var preferredThumbnailSets: String
    var plannedProductGroupSize: Int
    var illustPageNumber: Int
    var productImgRatio: String
    var videoSetting: VideoSetting
    var cachedFileOption: String
    var persistedUri: String
    var cacheExpiry: Long

    /** Stores one flag per index. */
    fun setIntFlag(index: Int, flag: Boolean)

    /**
     * Same write as saveTimestamp; both replace lastSavedTime.
     */
    fun setSavedTime(time: Long) {
        lastSavedTime = time
    }

    /**
     * The parameters analytics adds to every event: the store of a running in-store session
     * (store_id, store_name), or null outside one.
     */
    fun getDefaultEventParameters(): android.os.Bundle? =
        storeMode.takeIf { it.storeId.isNotEmpty() }?.let { mode ->
            android.os.Bundle().apply {
                // Example: a storeMode with id "A" and name "B" gives a Bundle holding both. An id
                // of "" gives null whatever the name or start time are.
                putString("store_id", mode.storeId)
                putString("store_name", mode.storeName)
            }
        }

    fun setEnabled(enabled: Boolean) {
        isEnabledState = enabled
    }

    /**
     * Takes only a non-null token; to clear it, assign null to sessionToken directly.
     */
    fun setToken(token: String) {
        sessionToken = token
    }

    /**
     * The session id is kept in lastGiftName, so it is read back through that property and shares
     * its key.
     */
    fun saveSession(sessionId: String) {
        lastGiftName = sessionId
    }

    /**
     * Takes the same argument order as setStoreMode, to which it delegates.
     */
    fun saveStore(timeMillis: Long, storeId: String, storeName: String) = setStoreMode(timeMillis, storeId, storeName)

    fun saveTimestamp(timestamp: Long) {
        lastSavedTime = timestamp
    }
}
