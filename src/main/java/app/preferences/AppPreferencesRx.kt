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

    /** The store mode saveStoreMode last stored; a start time of 0 means none is set. */
    fun getSavedStoreMode(): Single<com.quamenix.data.preferences.entity.StoreMode>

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

    /** The saved product image ratio key (getProductImageRatio). */
    fun imageRatio(): String = getProductImageRatio()

    /** The setting searches are made with: the image ratio their results are shown in. */
    fun getSearchSetting(): String = getProductImageRatio()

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

    fun saveFlowerCartDialogMessageNeverShowAgain(neverShowAgain: Boolean): Completable

    fun fetchUnreadMessageCount(): Observable<Int>

    fun saveBratavioEstimationToken(token: String): Completable

    fun fetchStorePromotionBannerCampaignName(): Single<String>

    fun fetchLastUpdatedMessagesTime(): Single<Long>

    fun fetchBratavioSessionId(): Observable<String>

    fun fetchLastCheckExpireDate(): Single<Long>

    /**
     * The time the coupon expiry alert was last raised, in milliseconds; 0 when never.
     */
    fun getExpirationAlertTime(): Single<Long> = fetchLastCheckExpireDate()

    /**
     * Stores the time the coupon expiry alert was raised.
     */
    fun saveExpirationAlertTime(time: Long): Completable = saveLastCheckExpireDate(time)

    /**
     * The time the coupon list was last brought up to date, in milliseconds; 0 when never.
     */
    fun getLastUpdated(): Single<Long> = fetchLastCouponApiCalledDate()

    /**
     * Stores the time the coupon list was brought up to date.
     */
    fun saveTimestamp(time: Long): Completable = saveLastCouponApiCalledDate(time)

    /**
     * setFromDeepLink returns nothing, so the write happens during the call rather than on
     * subscription.
     */
    fun setFromDeepLink(fromDeepLink: Boolean)

    fun saveShowCameraPermissionDialog(show: Boolean): Completable

    /** The region code the stored preferences hold. */
    fun getRegion(): String

    /** The preferred language tag (for example "ja-JP"); empty when none is set. */
    fun getPreferredLanguageTag(): String

    /** The language of the preferred language tag ("ja" of "ja-JP"); empty when none is set. */
    fun getLanguageCode(): String = java.util.Locale.forLanguageTag(getPreferredLanguageTag()).language

    /** The country of the preferred language tag ("JP" of "ja-JP"); empty when it names none. */
    fun getCountryCode(): String = java.util.Locale.forLanguageTag(getPreferredLanguageTag()).country

    /** The app setting the web view asks for: whether the camera permission dialog is shown. */
    fun observeSetting(): Single<Boolean> = fetchShowCameraPermissionDialog()

    /** Stores the app setting observeSetting reads. */
    fun saveSetting(value: Boolean): Completable = saveShowCameraPermissionDialog(value)

    fun isHideWishlistPriceInfo(): Boolean

    fun isFromDeepLink(): Boolean

    fun fetchIqChatSetting(): Observable<IqChatSetting>

    /**
     * Whether the push token was last registered with the server successfully; paired with
     * getCurrentRegisteredToken, the token stored then.
     */
    fun getLastRegisteredToken(): Single<Boolean>

    fun getCurrentRegisteredToken(): Single<String>

    /** Stores the product display key that remote config gives. */
    fun setProductDisplayKey(key: String): Completable

    /** The stored IQ chat setting (as fetchIqChatSetting). */
    fun getIqChatSetting(): Observable<IqChatSetting> = fetchIqChatSetting()

    /** Stores the chosen IQ chat setting (as saveIqChatSetting). */
    fun setIqChatSetting(setting: IqChatSetting): Completable = saveIqChatSetting(setting)

    /** The stored IQ chat setting stream, under the name the chat presenter uses (as fetchIqChatSetting). */
    fun observeChatSetting(): Observable<IqChatSetting> = fetchIqChatSetting()

    /** The stored IQ chat setting, read at once on the calling thread, by its name. */
    fun getChatPreference(): String = fetchIqChatSetting().blockingFirst().name

    /** The stored video autoplay setting (as fetchVideoAutoPlaySetting). */
    fun observeVideoSettings(): Observable<VideoSetting> = fetchVideoAutoPlaySetting()

    /** The same video setting stream, under the name the search presenter uses. */
    fun observeVideoSetting(): Observable<VideoSetting> = fetchVideoAutoPlaySetting()

    /** The image ratio key that product searches send (getProductImageRatio). */
    fun getCustomerCode(): String = getProductImageRatio()

    /** Stores the chosen video autoplay setting (as saveVideoAutoPlaySetting). */
    fun saveVideoSetting(setting: VideoSetting): Completable = saveVideoAutoPlaySetting(setting)

    fun fetchLastCouponApiCalledDate(): Single<Long>

    /** The id of the last push message received (as fetchLastMessageId). */
    fun lastMessageId(): Observable<String> = fetchLastMessageId()

    /** Stores the id of the last push message received (as saveLastMessageId). */
    fun setLastMessageId(id: String): Completable = saveLastMessageId(id)

    /** The count of unread push messages (as fetchUnreadMessageCount). */
    fun messageCount(): Observable<Int> = fetchUnreadMessageCount()

    /** Stores the count of unread push messages at once, without waiting for the write. */
    fun setMessageCount(count: Int) {
        saveUnreadMessageCount(count).onErrorComplete().subscribe()
    }

    /** Stores the push message token (as saveUqappFcmToken). */
    fun putMessageToken(token: String): Completable = saveUqappFcmToken(token)

    /** Records that the stored push message token has been sent to the server. */
    fun markMessageTokenPosted(): Completable =
        Completable.fromAction { putPreference("message_token_posted", true.toString()) }

    /** Stores the onboarding choices as given (as saveOnboardingSelectedData). */
    fun saveOnboardingSelection(selectedData: String): Completable = saveOnboardingSelectedData(selectedData)

    /** Records that the onboarding is done, so fetchOnboardingCompleted then gives true. */
    fun setOnboardingCompleted(): Completable

    /** The time of the last message list update (as fetchLastUpdatedMessagesTime). */
    fun getLastMessageTimestamp(): Single<Long> = fetchLastUpdatedMessagesTime()

    /** Stores the time of the last message list update (as saveLastUpdatedMessagesTime). */
    fun setLastMessageUpdateTime(time: Long): Completable = saveLastUpdatedMessagesTime(time)

    /** Stores whether a newly received push still awaits a message update (as saveHsaNewReceivedPushNotification). */
    fun setMessageUpdatePending(pending: Boolean): Completable = saveHsaNewReceivedPushNotification(pending)

    /** Stores the id of the newest message (as saveLastMessageId). */
    fun setLatestMessageId(id: String): Completable = saveLastMessageId(id)

    /** Whether the member chose to stay logged in; false until setRememberMe stores a choice. */
    fun isRememberMeEnabled(): Boolean = getPreference("remember_me").toBoolean()

    /** Stores the stay-logged-in choice at once, on the calling thread. */
    fun setRememberMe(enabled: Boolean) = putPreference("remember_me", enabled.toString())

    /** Stores the time of the last login, in milliseconds. */
    fun saveLoginTimestamp(timestamp: Long): Completable =
        Completable.fromAction { putPreference("login_timestamp", timestamp.toString()) }

    /** The time of the last login, in milliseconds, as saveLoginTimestamp stored it; 0 when none is stored. */
    fun clearLocalData(): Single<Long> =
        Single.fromCallable { getPreference("login_timestamp").toLongOrNull() ?: 0L }

    /** Whether the product screen's tutorial was dismissed; false until dismissTutorial. */
    fun observeTutorialShown(): Observable<Boolean> =
        Observable.fromCallable { getPreference("product_tutorial_shown").toBoolean() }

    /** Stores that the product screen's tutorial was dismissed. */
    fun dismissTutorial(): Completable =
        Completable.fromAction { putPreference("product_tutorial_shown", true.toString()) }
}
