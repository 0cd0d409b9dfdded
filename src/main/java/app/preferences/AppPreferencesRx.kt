package app.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting

/**
 * Reactive counterpart of AppPreferenceAccessor, using the same stored keys and defaults where
 * names match.
 */
interface AppPreferencesRx {
    fun fetchOnboardingCompleted(): ir.k_2

    fun saveLastCheckExpireDate(date: Long): dr.h

    fun fetchUqappFcmToken(): ir.k_2

    fun saveHideWishlistPriceInfo(hide: Boolean): dr.h

    fun resetPreferenceFlags(): dr.h

    /**
     * Members without a reactive return type, like this one, read or write synchronously on the
     * calling thread.
     */
    fun isShowStoreFloormapTooltip(): Boolean

    fun resetPreferenceState(): dr.h

    fun getPreference(key: String): String

    /**
     * The index picks which flag is written, so callers must pass an index the implementation
     * handles.
     */
    fun saveIndexedFlag(index: Int, value: Boolean): dr.h

    fun saveOnboardingSelectedData(selectedData: String): dr.h

    fun saveStoreMode(startTime: Long, storeId: String, storeName: String): dr.h

    fun fetchHsaNewReceivedPushNotification(): ir.k_2

    fun fetchStoredFlags(): ir.k_2

    fun saveStorePromotionBannerCampaignName(campaignNames: String): dr.h

    fun clearPreferenceCache(): dr.h

    fun fetchLastMessageId(): hr.a0_2

    fun clearPreferenceValues(): dr.h

    fun fetchFloatingTickerNextOpenTime(): ir.k_2

    fun saveHsaNewReceivedPushNotification(received: Boolean): dr.h

    fun fetchShowCameraPermissionDialog(): ir.k_2

    fun saveLastShowedFlexibleUpdateDialogTime(time: Long): dr.h

    fun resetPreferenceDates(): dr.h

    fun fetchShowStoreInventoryPurchaseInformation(): hr.a0_2

    fun fetchStoredState(): hr.z_2

    fun saveVideoAutoPlaySetting(setting: VideoSetting): dr.h

    fun saveIqChatSetting(setting: IqChatSetting): dr.h

    fun saveLastCouponApiCalledDate(date: Long): dr.h

    fun fetchOldPlstMemberId(): ir.k_2

    fun resetPreferenceCounters(): dr.h

    fun saveLastUpdatedMessagesTime(time: Long): dr.h

    fun saveVpRoomRestrictionMessage(message: String): dr.h

    fun saveDateCompletedReviewFlow(date: Long): dr.h

    fun saveFloatingTickerNextOpenTime(time: Long): dr.h

    fun getVpRoomRestrictionMessage(): String

    fun saveLaunchStatus(status: LaunchStatus): dr.h

    fun fetchSelectedHomeGenderTab(): hr.k_2

    fun putPreference(key: String, value: String)

    fun saveBratavioSessionId(sessionId: String): dr.h

    /**
     * saveLastMessageId, saveUnreadMessageCount and saveShowStoreInventoryPurchaseInformation
     * return a different type from the other save methods, so they cannot be combined with them
     * interchangeably.
     */
    fun saveLastMessageId(id: String): dr.q_2

    fun getProductImageRatio(): String

    fun fetchLastShowedFlexibleUpdateDialogTime(): ir.k_2

    fun saveProductImageRatio(imageRatio: String): dr.h

    fun saveUnreadMessageCount(count: Int): dr.q_2

    fun fetchBratavioEstimationToken(): hr.z_2

    fun saveOldPlstMemberId(id: String): dr.h

    fun fetchVideoAutoPlaySetting(): hr.z_2

    fun fetchStoredSetting(): hr.z_2

    fun saveUqappFcmToken(token: String): dr.h

    fun saveShowStoreInventoryPurchaseInformation(show: Boolean): dr.q_2

    fun fetchDateCompletedReviewFlow(): ir.k_2

    fun fetchLaunchStatus(): ir.k_2

    fun fetchStoredValue(): ir.k_2

    fun fetchFlowerCartDialogMessageNeverShowAgain(): hr.z_2

    fun fetchUnreadMessageCount(): hr.a0_2

    fun saveBratavioEstimationToken(token: String): dr.h

    fun fetchStorePromotionBannerCampaignName(): ir.k_2

    fun fetchLastUpdatedMessagesTime(): ir.k_2

    fun fetchBratavioSessionId(): hr.z_2

    fun fetchLastCheckExpireDate(): ir.k_2

    /**
     * setFromDeepLink returns nothing, so the write happens during the call rather than on
     * subscription.
     */
    fun setFromDeepLink(fromDeepLink: Boolean)

    fun saveShowCameraPermissionDialog(show: Boolean): dr.h

    fun isHideWishlistPriceInfo(): Boolean

    fun isFromDeepLink(): Boolean

    fun fetchIqChatSetting(): hr.z_2

    fun fetchLastCouponApiCalledDate(): ir.k_2
}
