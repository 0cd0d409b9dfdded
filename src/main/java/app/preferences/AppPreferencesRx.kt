package app.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Reactive counterpart of AppPreferenceAccessor, using the same stored keys and defaults where
 * names match.
 */
interface AppPreferencesRx {
    fun fetchOnboardingCompleted(): Single<Boolean>

    fun saveLastCheckExpireDate(date: Long): Completable

    fun fetchUqappFcmToken(): Single<String>

    fun saveHideWishlistPriceInfo(hide: Boolean): Completable

    fun resetPreferenceFlags(): Completable

    /**
     * Members without a reactive return type, like this one, read or write synchronously on the
     * calling thread.
     */
    fun isShowStoreFloormapTooltip(): Boolean

    fun resetPreferenceState(): Completable

    fun getPreference(key: String): String

    /**
     * The index picks which flag is written, so callers must pass an index the implementation
     * handles.
     */
    fun saveIndexedFlag(index: Int, value: Boolean): Completable

    fun saveOnboardingSelectedData(selectedData: String): Completable

    fun saveStoreMode(startTime: Long, storeId: String, storeName: String): Completable

    fun fetchHsaNewReceivedPushNotification(): Single<Boolean>

    fun fetchStoredFlags(): Single<*>

    fun saveStorePromotionBannerCampaignName(campaignNames: String): Completable

    fun clearPreferenceCache(): Completable

    fun fetchLastMessageId(): Observable<String>

    fun clearPreferenceValues(): Completable

    fun fetchFloatingTickerNextOpenTime(): Single<Long>

    fun saveHsaNewReceivedPushNotification(received: Boolean): Completable

    fun fetchShowCameraPermissionDialog(): Single<Boolean>

    fun saveLastShowedFlexibleUpdateDialogTime(time: Long): Completable

    fun resetPreferenceDates(): Completable

    fun fetchShowStoreInventoryPurchaseInformation(): Observable<Boolean>

    fun fetchStoredState(): Observable<*>

    fun saveVideoAutoPlaySetting(setting: VideoSetting): Completable

    fun saveIqChatSetting(setting: IqChatSetting): Completable

    fun saveLastCouponApiCalledDate(date: Long): Completable

    fun fetchOldPlstMemberId(): Single<String>

    fun resetPreferenceCounters(): Completable

    fun saveLastUpdatedMessagesTime(time: Long): Completable

    fun saveVpRoomRestrictionMessage(message: String): Completable

    fun saveDateCompletedReviewFlow(date: Long): Completable

    fun saveFloatingTickerNextOpenTime(time: Long): Completable

    fun getVpRoomRestrictionMessage(): String

    fun saveLaunchStatus(status: LaunchStatus): Completable

    fun fetchSelectedHomeGenderTab(): Observable<Int>

    fun putPreference(key: String, value: String)

    fun saveBratavioSessionId(sessionId: String): Completable

    fun saveLastMessageId(id: String): Completable

    fun getProductImageRatio(): String

    fun fetchLastShowedFlexibleUpdateDialogTime(): Single<Long>

    fun saveProductImageRatio(imageRatio: String): Completable

    fun saveUnreadMessageCount(count: Int): Completable

    fun fetchBratavioEstimationToken(): Observable<String>

    fun saveOldPlstMemberId(id: String): Completable

    fun fetchVideoAutoPlaySetting(): Observable<VideoSetting>

    fun fetchStoredSetting(): Observable<*>

    fun saveUqappFcmToken(token: String): Completable

    fun saveShowStoreInventoryPurchaseInformation(show: Boolean): Completable

    fun fetchDateCompletedReviewFlow(): Single<Long>

    fun fetchLaunchStatus(): Single<LaunchStatus>

    fun fetchStoredValue(): Single<*>

    fun fetchFlowerCartDialogMessageNeverShowAgain(): Observable<Boolean>

    fun fetchUnreadMessageCount(): Observable<Int>

    fun saveBratavioEstimationToken(token: String): Completable

    fun fetchStorePromotionBannerCampaignName(): Single<String>

    fun fetchLastUpdatedMessagesTime(): Single<Long>

    fun fetchBratavioSessionId(): Observable<String>

    fun fetchLastCheckExpireDate(): Single<Long>

    /**
     * setFromDeepLink returns nothing, so the write happens during the call rather than on
     * subscription.
     */
    fun setFromDeepLink(fromDeepLink: Boolean)

    fun saveShowCameraPermissionDialog(show: Boolean): Completable

    fun isHideWishlistPriceInfo(): Boolean

    fun isFromDeepLink(): Boolean

    fun fetchIqChatSetting(): Observable<IqChatSetting>

    fun fetchLastCouponApiCalledDate(): Single<Long>
}
