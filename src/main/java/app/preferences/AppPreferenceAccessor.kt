package app.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.StoreMode
import com.quamenix.data.preferences.entity.VideoSetting

/**
 * Synchronous accessors backed by SharedPreferences; assignments persist immediately in memory.
 */
interface AppPreferenceAccessor {
    var isOnboardingCompleted: Boolean
    var isShowBratavioSizeRecommendationTooltip: Boolean
    var lastCheckExpireDate: Long
    var uqappFcmToken: String
    var isShowSizeChartTooltip: Boolean
    var isHideWishlistPriceInfo: Boolean
    var isFlowerCartDialogMessageNeverShowAgain: Boolean
    var isShowStoreFloormapTooltip: Boolean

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
    var lastCouponApiCalledDate: Long

    fun getOldPlstMemberId(): String
    fun setOldPlstMemberId(value: String)
    var lastUpdatedMessagesTime: Long

    var vpRoomRestrictionMessage: String

    var dateCompletedReviewFlow: Long
    var launchStatus: LaunchStatus
    var selectedHomeGenderTab: Int

    /**
     * Shares the key space with the typed properties, so putPreference("uqapp_fcm_token", x)
     * overwrites uqappFcmToken.
     */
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
    /**
     * Read-only here; change it only through setStoreMode so all three fields stay consistent.
     */
    val storeMode: StoreMode

    fun setStoreMode(startTime: Long, storeId: String, storeName: String)
}
