/*
 * Wraps a synchronous preference accessor, commonPreferences, in RxJava types so that callers read
 * and write stored values lazily. Each write is a Completable whose action runs only when
 * subscribed. Each read is a Single, Maybe or Observable that reads the value at subscription.
 * Three BehaviorSubjects are seeded from stored values at construction and a fourth starts empty.
 * Their save methods write the preference first and push the new value only after that write
 * completes. A Completable that is never subscribed neither stores nor emits, while the plain
 * Boolean, String and Unit methods act at call time.
 */
package app.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * One accessor backs two interfaces, and many overrides on the two sides read or write the same
 * stored field under different names. Changing one stored field can therefore affect methods of
 * both interfaces.
 */
class PreferencesRepository(val commonPreferences: AppPreferenceAccessor) : EdgeStrategy, AppPreferencesRx {

    /**
     * Seeded once, from unreadMessageCount at construction. Afterwards it changes only through
     * saveUnreadMessageCount and resetPreferenceCounters, so a write made directly on
     * commonPreferences never reaches its subscribers.
     */
    val integerRelay: BehaviorSubject<Int> = BehaviorSubject.createDefault(commonPreferences.unreadMessageCount)

    /**
     * Seeded once, from isShowStoreInventoryPurchaseInformation. It is fed only by
     * saveShowStoreInventoryPurchaseInformation.
     */
    val booleanRelay: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(commonPreferences.isShowStoreInventoryPurchaseInformation)

    /**
     * Seeded once, from lastMessageId. It is fed only by saveLastMessageId.
     */
    val stringRelay: BehaviorSubject<String> = BehaviorSubject.createDefault(commonPreferences.lastMessageId)

    // Starts empty; the stored value is prepended when it is observed
    val selectedIndexRelay: BehaviorSubject<Int> = BehaviorSubject.create()

    /** The selected index stream (selectedIndexRelay), as the index tasks name it. */
    val intRelay: BehaviorSubject<Int>
        get() = selectedIndexRelay

    /**
     * Returns the subject itself, not a hidden view, so a holder can call onNext and emit a value
     * that was never stored. getIntegerStream hides the subject to prevent that.
     */
    val integerSubject: BehaviorSubject<Int>
        get() = integerRelay

    val stringSubject: BehaviorSubject<String>
        get() = stringRelay

    val booleanSubject: BehaviorSubject<Boolean>
        get() = booleanRelay

    /**
     * enableFlag and disableFlag set the same wishlist tooltip field to true and false, on
     * subscription.
     */
    override fun enableFlag(): Completable = Completable.fromAction {
        commonPreferences.isShowStoreWishlistTooltip = true
    }

    override fun disableFlag(): Completable = Completable.fromAction {
        commonPreferences.isShowStoreWishlistTooltip = false
    }

    /**
     * Read at call time, not deferred. It reads the same field that setAnalyticsEnabled and
     * setFromDeepLink write.
     */
    override fun isActive(): Boolean = commonPreferences.isFromDeepLink
    /**
     * Same field as isHideWishlistPriceInfo.
     */
    override fun isReady(): Boolean = commonPreferences.isHideWishlistPriceInfo

    /**
     * Only ever writes false; nothing in this class sets the soldout flag back to true.
     */
    override fun clearFlag(): Completable = Completable.fromAction {
        commonPreferences.isShowStoreWishlistSoldout = false
    }

    /**
     * enableOption and disableOption toggle one advice tooltip field.
     */
    override fun enableOption(): Completable = Completable.fromAction {
        commonPreferences.isShownStoreProductAdviceTooltip = true
    }

    override fun disableOption(): Completable = Completable.fromAction {
        commonPreferences.isShownStoreProductAdviceTooltip = false
    }

    /**
     * Same field as isShowStoreFloormapTooltip.
     */
    override fun isOptedIn(): Boolean = commonPreferences.isShowStoreFloormapTooltip

    /**
     * saveLaunchStatus and resetPreferenceState both go through here. fetchLaunchStatus and
     * fetchStoredState read the value back.
     */
    override fun setStatus(status: LaunchStatus): Completable = Completable.fromAction {
        commonPreferences.launchStatus = status
    }

    /**
     * Stores the value as given, with no unit conversion.
     */
    override fun setTimeout(timeout: Long): Completable = Completable.fromAction {
        commonPreferences.dynamicExpiry = timeout
    }

    override fun setEnabled(enabled: Boolean): Completable = Completable.fromAction {
        commonPreferences.isEnabledState = enabled
    }

    override fun setCount(count: Long): Completable = Completable.fromAction {
        commonPreferences.productCounts = count
    }

    override fun selectId(id: String): Completable = Completable.fromAction {
        commonPreferences.selectedId = id
    }

    /**
     * The millisecond value goes unchanged into lastLaunchDate.
     */
    override fun setWait(waitMillis: Long): Completable = Completable.fromAction {
        commonPreferences.lastLaunchDate = waitMillis
    }

    /**
     * A Maybe completes empty when the accessor returns null, and otherwise emits the value once.
     * All Maybe readers here behave this way.
     */
    override fun observeMembers() = Maybe.fromCallable { commonPreferences.selectedStoreLaunchDate }

    /**
     * Observable.fromCallable emits one item and completes. A null result is delivered as an
     * error, not as an empty stream.
     */
    override fun observeAll() = Observable.fromCallable { commonPreferences.displayInventoryItems }

    override fun observeCount() = Maybe.fromCallable { commonPreferences.catchUpSize }

    /**
     * Makes the same accessor call as saveIndexedFlag.
     */
    override fun setIntFlag(index: Int, flag: Boolean): Completable = Completable.fromAction {
        commonPreferences.setIntFlag(index, flag)
    }

    override fun setMessage(message: String): Completable = Completable.fromAction {
        commonPreferences.userState = message
    }

    override fun setCampaignNames(campaignNames: String): Completable = Completable.fromAction {
        commonPreferences.campaignNames = campaignNames
    }

    override fun setLong(value: Long): Completable = Completable.fromAction { commonPreferences.userId = value }

    /**
     * Writes ownRegistrationId, which is not the value that saveOnboardingSelectedData stores.
     */
    override fun setSelectedData(selectedData: String): Completable {
        return Completable.fromAction {
            commonPreferences.ownRegistrationId = selectedData
        }
    }

    /**
     * clearAll resets this flag to true, and fetchStoredFlags reads the same field.
     */
    override fun observePlan() = Maybe.fromCallable { commonPreferences.eligiblePlan }

    override fun observeInit() = Maybe.fromCallable { commonPreferences.firstRunLaunch }

    /**
     * After clearAll or clearPreferenceValues sets storedVoucher to null, this completes empty
     * whenever the accessor then returns null.
     */
    override fun observeAttribution() = Maybe.fromCallable { commonPreferences.storedVoucher }

    /**
     * observeItems reads this token back and turns a null value into an error.
     */
    override fun setToken(token: String): Completable = Completable.fromAction {
        commonPreferences.sessionToken = token
    }

    /**
     * All three fields are written in one action, in this order. If a setter throws, the fields
     * after it stay unchanged. storeName lands in persistedUri, which observeCampaign reads, and
     * clearPreferenceCache calls this with 0L and empty strings.
     */
    override fun saveStore(timeMillis: Long, storeId: String, storeName: String): Completable =
        Completable.fromAction {
            commonPreferences.cachedFileOption = storeId
            commonPreferences.persistedUri = storeName
            commonPreferences.cacheExpiry = timeMillis
        }

    /**
     * getLastUpdated reads this field back.
     */
    override fun saveTimestamp(timestamp: Long): Completable = Completable.fromAction {
        commonPreferences.lastSavedTime = timestamp
    }

    override fun setVideoSetting(value: VideoSetting): Completable =
        Completable.fromAction { commonPreferences.videoSetting = value }

    /**
     * String.toBoolean yields true only for "true" in any letter case, so "TRUE" gives true while
     * "1" or "yes" give false. The raw id is then stored as lastGiftName, the field saveSession
     * also writes, but only if the first write did not throw.
     */
    override fun deleteById(id: String): Completable = Completable.fromAction {
        commonPreferences.showGenderTab = id.toBoolean()
    }.doOnComplete {
        commonPreferences.lastGiftName = id
    }

    /**
     * Stores the id in reviewImageMedia; nothing is removed.
     */
    override fun removeId(id: String): Completable = Completable.fromAction {
        commonPreferences.reviewImageMedia = id
    }

    override fun saveSession(sessionId: String): Completable = Completable.fromAction {
        commonPreferences.lastGiftName = sessionId
    }

    /**
     * Both navigation flags receive the same value. The wish list flag is written only after the
     * home flag write has succeeded.
     */
    override fun saveOption(flag: Boolean): Completable = Completable.fromAction {
        commonPreferences.isMyPageNavHomeVisible = flag
    }.doOnComplete {
        commonPreferences.isMyPageNavWishListVisible = flag
    }

    /**
     * The index is emitted only after it is stored. getSelectedStoreIndex reads the stored index
     * when it is called and then drops repeats. For example, with stored index 1 a subscriber gets
     * 1, a later saveIndex(1) shows nothing new, and saveIndex(2) delivers 2.
     */
    override fun saveIndex(index: Int): Completable = Completable.fromAction {
        commonPreferences.selectedHomeGenderTab = index
    }.doOnComplete {
        selectedIndexRelay.onNext(index)
    }

    /**
     * fetchIqChatSetting reads this back.
     */
    override fun saveIqChatSetting(value: IqChatSetting): Completable = Completable.fromAction {
        commonPreferences.iqChatSetting = value
    }

    /**
     * observeValues reads this same field.
     */
    override fun saveFeedback(booleanPref: Boolean): Completable = Completable.fromAction {
        commonPreferences.autoWelcomeTour = booleanPref
    }

    /**
     * Writes productImgRatio, not productImageRatio, which getRegion and getProductImageRatio
     * read.
     */
    override fun setImageRatio(imageRatio: String): Completable = Completable.fromAction {
        commonPreferences.productImgRatio = imageRatio
    }

    /**
     * Writes immediately, with no Completable. It uses the same field as setFromDeepLink and
     * isActive.
     */
    override fun setAnalyticsEnabled(flag: Boolean) {
        commonPreferences.isFromDeepLink = flag
    }

    /**
     * Sets eligiblePlan and firstRunLaunch to true and nulls the voucher and session token.
     * Nothing else is reset, and clearPreferenceValues covers a different set of fields.
     */
    override fun clearAll(): Completable {
        return Completable.fromAction {
            commonPreferences.eligiblePlan = true
            commonPreferences.firstRunLaunch = true
            commonPreferences.storedVoucher = null
            commonPreferences.sessionToken = null
        }
    }

    /**
     * Reads the storeName half of saveStore.
     */
    override fun observeCampaign() = Maybe.fromCallable { commonPreferences.persistedUri }

    /**
     * Deferred version of getPreferredLanguageTag, which reads the same field.
     */
    override fun observeHistory() = Maybe.fromCallable { commonPreferences.preferredLanguageTag }

    override fun observeAccount() = Maybe.fromCallable { commonPreferences.recentlyResearched }

    /**
     * Same field as getProductImageRatio.
     */
    override fun getRegion(): String = commonPreferences.productImageRatio

    override fun getPreferredLanguageTag(): String = commonPreferences.preferredLanguageTag

    override fun observeStatus() = Maybe.fromCallable { commonPreferences.userAliases }

    override fun getMemo(): String = commonPreferences.memberInfo

    override fun observeCartNo() = Maybe.fromCallable { commonPreferences.liveStreamBookmarkIds }

    override fun observeResults() = Observable.fromCallable { commonPreferences.isShowToastEVRegistration }

    /**
     * clearPreferenceValues nulls this token.
     */
    override fun observeSnapshot() = Maybe.fromCallable { commonPreferences.oauthAccessToken }

    /**
     * Uses the same keyed accessor as getPreference; setString matches putPreference.
     */
    override fun getString(key: String): String = commonPreferences.getPreference(key)

    override fun observeRefresh() = Maybe.fromCallable { commonPreferences.updatedSizeData }

    override fun setString(key: String, value: String) {
        commonPreferences.putPreference(key, value)
    }

    // Stored index first, then each newly saved index, without repeats
    override fun getSelectedStoreIndex(): Observable<Int> =
        selectedIndexRelay.startWithItem(commonPreferences.selectedHomeGenderTab)
            .distinctUntilChanged()

    /**
     * hide() keeps callers from casting back to the subject and emitting. Being a BehaviorSubject,
     * each new subscriber first gets the latest count.
     */
    override fun getIntegerStream(): Observable<Int> {
        return integerRelay.hide()
    }

    override fun getBooleanStream(): Observable<Boolean> {
        return booleanRelay.hide()
    }

    override fun getStringStream(): Observable<String> {
        return stringRelay.hide()
    }

    /**
     * The !! turns a null sessionToken, for example after clearAll, into a NullPointerException
     * that is delivered as onError.
     */
    override fun observeItems() = Observable.fromCallable { commonPreferences.sessionToken!! }

    /**
     * Reads the flag that deleteById parses from its id.
     */
    override fun observeTokens() = Maybe.fromCallable { commonPreferences.showGenderTab }

    /**
     * Writes lastSearchTime, which is separate from saveTimestamp's lastSavedTime.
     */
    override fun setTimestamp(timestamp: Long): Completable {
        return Completable.fromAction {
            commonPreferences.lastSearchTime = timestamp
        }
    }

    override fun setUpdates(updates: Boolean): Completable =
        Completable.fromAction {
            commonPreferences.isHighResolutionThumbnail = updates
        }

    override fun observeLoaded() = Maybe.fromCallable { commonPreferences.targetContactId }

    override fun observeSettings() = Observable.fromCallable { commonPreferences.isEnableFavoritesColor }

    override fun observeValues() = Observable.fromCallable { commonPreferences.autoWelcomeTour }

    override fun observeList() = Maybe.fromCallable { commonPreferences.preferredThumbnailSets }

    override fun observeOnce() = Observable.fromCallable { commonPreferences.plannedProductGroupSize }

    override fun observeHistoryList() = Observable.fromCallable { commonPreferences.illustPageNumber }

    // AppPreferencesRx: the same stored values, read and written through commonPreferences.

    override fun fetchOnboardingCompleted(): Single<Boolean> = Single.fromCallable { commonPreferences.isOnboardingCompleted }

    /**
     * Only sets the flag to true; no method here clears it.
     */
    override fun setOnboardingCompleted(): Completable = Completable.fromAction {
        commonPreferences.isOnboardingCompleted = true
    }

    override fun saveOnboardingSelectedData(selectedData: String): Completable = Completable.fromAction {
        commonPreferences.setOnboardingSelectedData(selectedData)
    }

    /**
     * saveLastCheckExpireDate writes this field, and resetPreferenceDates zeroes it.
     */
    override fun fetchLastCheckExpireDate(): Single<Long> = Single.fromCallable { commonPreferences.lastCheckExpireDate }

    override fun saveLastCheckExpireDate(date: Long): Completable = Completable.fromAction {
        commonPreferences.lastCheckExpireDate = date
    }

    /**
     * getCurrentRegisteredToken reads the same field.
     */
    override fun fetchUqappFcmToken(): Single<String> = Single.fromCallable { commonPreferences.uqappFcmToken }

    override fun saveUqappFcmToken(token: String): Completable = Completable.fromAction {
        commonPreferences.uqappFcmToken = token
    }

    /** Whether the stored push token was registered with the server. */
    override fun getLastRegisteredToken(): Single<Boolean> = Single.fromCallable { commonPreferences.isUqappFcmRegistration }

    override fun getCurrentRegisteredToken(): Single<String> = Single.fromCallable { commonPreferences.uqappFcmToken }

    /**
     * Uses a fixed key, so getPreference with that key returns this value.
     */
    override fun setProductDisplayKey(key: String): Completable = Completable.fromAction {
        commonPreferences.putPreference("product_display_key", key)
    }

    override fun isHideWishlistPriceInfo(): Boolean = commonPreferences.isHideWishlistPriceInfo

    override fun saveHideWishlistPriceInfo(hide: Boolean): Completable = Completable.fromAction {
        commonPreferences.isHideWishlistPriceInfo = hide
    }

    override fun isShowStoreFloormapTooltip(): Boolean = commonPreferences.isShowStoreFloormapTooltip

    /**
     * The same field as isActive, set by setFromDeepLink and setAnalyticsEnabled.
     */
    override fun isFromDeepLink(): Boolean = commonPreferences.isFromDeepLink

    override fun setFromDeepLink(fromDeepLink: Boolean) {
        commonPreferences.isFromDeepLink = fromDeepLink
    }

    override fun getPreference(key: String): String = commonPreferences.getPreference(key)

    override fun putPreference(key: String, value: String) {
        commonPreferences.putPreference(key, value)
    }

    override fun saveIndexedFlag(index: Int, value: Boolean): Completable = Completable.fromAction {
        commonPreferences.setIntFlag(index, value)
    }

    /**
     * The whole triple goes to the accessor's setStoreMode. getSavedStoreMode and fetchStoredValue
     * read the result as storeMode.
     */
    override fun saveStoreMode(startTime: Long, storeId: String, storeName: String): Completable = Completable.fromAction {
        commonPreferences.setStoreMode(startTime, storeId, storeName)
    }

    override fun getSavedStoreMode(): Single<com.quamenix.data.preferences.entity.StoreMode> =
        Single.fromCallable { commonPreferences.storeMode }

    override fun fetchHsaNewReceivedPushNotification(): Single<Boolean> =
        Single.fromCallable { commonPreferences.isHsaNewReceivedPushNotification }

    override fun saveHsaNewReceivedPushNotification(received: Boolean): Completable = Completable.fromAction {
        commonPreferences.isHsaNewReceivedPushNotification = received
    }

    override fun fetchStorePromotionBannerCampaignName(): Single<String> =
        Single.fromCallable { commonPreferences.storePromotionBannerCampaignName }

    override fun saveStorePromotionBannerCampaignName(campaignNames: String): Completable = Completable.fromAction {
        commonPreferences.storePromotionBannerCampaignName = campaignNames
    }

    /** The stream of stringRelay, which saveLastMessageId feeds. */
    override fun fetchLastMessageId(): Observable<String> = getStringStream()

    /**
     * The id is stored first and pushed to fetchLastMessageId subscribers only on success. Saving
     * the same id twice emits it twice, because this stream has no distinctUntilChanged.
     */
    override fun saveLastMessageId(id: String): Completable = Completable.fromAction {
        commonPreferences.lastMessageId = id
    }.doOnComplete {
        stringRelay.onNext(id)
    }

    /** The stream of integerRelay, which saveUnreadMessageCount feeds. */
    override fun fetchUnreadMessageCount(): Observable<Int> = getIntegerStream()

    /**
     * The count is stored, then pushed to fetchUnreadMessageCount subscribers.
     * resetPreferenceCounters reuses this with 0.
     */
    override fun saveUnreadMessageCount(count: Int): Completable = Completable.fromAction {
        commonPreferences.unreadMessageCount = count
    }.doOnComplete {
        integerRelay.onNext(count)
    }

    /** The stream of booleanRelay, which saveShowStoreInventoryPurchaseInformation feeds. */
    override fun fetchShowStoreInventoryPurchaseInformation(): Observable<Boolean> = getBooleanStream()

    /**
     * Same store-then-emit order, feeding fetchShowStoreInventoryPurchaseInformation.
     */
    override fun saveShowStoreInventoryPurchaseInformation(show: Boolean): Completable = Completable.fromAction {
        commonPreferences.isShowStoreInventoryPurchaseInformation = show
    }.doOnComplete {
        booleanRelay.onNext(show)
    }

    /**
     * Delegates to the selected index stream that saveIndex feeds.
     */
    override fun fetchSelectedHomeGenderTab(): Observable<Int> = getSelectedStoreIndex()

    override fun fetchFloatingTickerNextOpenTime(): Single<Long> = Single.fromCallable { commonPreferences.floatingTickerNextOpenTime }

    override fun saveFloatingTickerNextOpenTime(time: Long): Completable = Completable.fromAction {
        commonPreferences.floatingTickerNextOpenTime = time
    }

    override fun fetchShowCameraPermissionDialog(): Single<Boolean> = Single.fromCallable { commonPreferences.isShowCameraPermissionDialog }

    override fun saveShowCameraPermissionDialog(show: Boolean): Completable = Completable.fromAction {
        commonPreferences.isShowCameraPermissionDialog = show
    }

    override fun fetchLastShowedFlexibleUpdateDialogTime(): Single<Long> =
        Single.fromCallable { commonPreferences.lastShowedFlexibleUpdateDialogTime }

    override fun saveLastShowedFlexibleUpdateDialogTime(time: Long): Completable = Completable.fromAction {
        commonPreferences.lastShowedFlexibleUpdateDialogTime = time
    }

    /**
     * Reads videoAutoPlaySetting, a separate field from the videoSetting that setVideoSetting
     * writes.
     */
    override fun fetchVideoAutoPlaySetting(): Observable<VideoSetting> = Observable.fromCallable { commonPreferences.videoAutoPlaySetting }

    override fun saveVideoAutoPlaySetting(setting: VideoSetting): Completable = Completable.fromAction {
        commonPreferences.videoAutoPlaySetting = setting
    }

    override fun fetchIqChatSetting(): Observable<IqChatSetting> = Observable.fromCallable { commonPreferences.iqChatSetting }

    /** Reads the time saveTimestamp stores (lastSavedTime), so the two stay a pair. */
    override fun getLastUpdated(): Single<Long> = Single.fromCallable { commonPreferences.lastSavedTime }

    /**
     * resetPreferenceDates zeroes this date.
     */
    override fun fetchLastCouponApiCalledDate(): Single<Long> = Single.fromCallable { commonPreferences.lastCouponApiCalledDate }

    override fun saveLastCouponApiCalledDate(date: Long): Completable = Completable.fromAction {
        commonPreferences.lastCouponApiCalledDate = date
    }

    /**
     * Goes through accessor methods rather than a property; saveOldPlstMemberId is its pair.
     */
    override fun fetchOldPlstMemberId(): Single<String> = Single.fromCallable { commonPreferences.getOldPlstMemberId() }

    override fun saveOldPlstMemberId(id: String): Completable = Completable.fromAction {
        commonPreferences.setOldPlstMemberId(id)
    }

    /**
     * This time is zeroed by resetPreferenceDates.
     */
    override fun fetchLastUpdatedMessagesTime(): Single<Long> = Single.fromCallable { commonPreferences.lastUpdatedMessagesTime }

    override fun saveLastUpdatedMessagesTime(time: Long): Completable = Completable.fromAction {
        commonPreferences.lastUpdatedMessagesTime = time
    }

    /**
     * Read at call time; saveVpRoomRestrictionMessage stores it lazily.
     */
    override fun getVpRoomRestrictionMessage(): String = commonPreferences.vpRoomRestrictionMessage

    override fun saveVpRoomRestrictionMessage(message: String): Completable = Completable.fromAction {
        commonPreferences.vpRoomRestrictionMessage = message
    }

    /**
     * This is the fourth of the dates zeroed by resetPreferenceDates.
     */
    override fun fetchDateCompletedReviewFlow(): Single<Long> = Single.fromCallable { commonPreferences.dateCompletedReviewFlow }

    override fun saveDateCompletedReviewFlow(date: Long): Completable = Completable.fromAction {
        commonPreferences.dateCompletedReviewFlow = date
    }

    override fun fetchLaunchStatus(): Single<LaunchStatus> = Single.fromCallable { commonPreferences.launchStatus }

    /**
     * Returns setStatus's Completable, so both write the same field.
     */
    override fun saveLaunchStatus(status: LaunchStatus): Completable = setStatus(status)

    /**
     * saveBratavioSessionId is its pair, and a null stored value arrives as an error.
     */
    override fun fetchBratavioSessionId(): Observable<String> = Observable.fromCallable { commonPreferences.bratavioSessionId }

    override fun saveBratavioSessionId(sessionId: String): Completable = Completable.fromAction {
        commonPreferences.bratavioSessionId = sessionId
    }

    override fun fetchBratavioEstimationToken(): Observable<String> = Observable.fromCallable { commonPreferences.bratavioEstimationToken }

    override fun saveBratavioEstimationToken(token: String): Completable = Completable.fromAction {
        commonPreferences.bratavioEstimationToken = token
    }

    /**
     * Same field as getRegion; saveProductImageRatio writes it.
     */
    override fun getProductImageRatio(): String = commonPreferences.productImageRatio

    override fun saveProductImageRatio(imageRatio: String): Completable = Completable.fromAction {
        commonPreferences.productImageRatio = imageRatio
    }

    /**
     * saveFlowerCartDialogMessageNeverShowAgain is its pair.
     */
    override fun fetchFlowerCartDialogMessageNeverShowAgain(): Observable<Boolean> =
        Observable.fromCallable { commonPreferences.isFlowerCartDialogMessageNeverShowAgain }

    override fun saveFlowerCartDialogMessageNeverShowAgain(neverShowAgain: Boolean): Completable = Completable.fromAction {
        commonPreferences.isFlowerCartDialogMessageNeverShowAgain = neverShowAgain
    }

    /** The plan flag that observePlan reads. */
    override fun fetchStoredFlags(): Single<*> = Single.fromCallable { commonPreferences.eligiblePlan }

    /**
     * The same launchStatus that fetchLaunchStatus reads, typed loosely as Observable<*>.
     */
    override fun fetchStoredState(): Observable<*> = Observable.fromCallable { commonPreferences.launchStatus }

    /**
     * Reads the field that setVideoSetting writes.
     */
    override fun fetchStoredSetting(): Observable<*> = Observable.fromCallable { commonPreferences.videoSetting }

    /**
     * Same value as getSavedStoreMode.
     */
    override fun fetchStoredValue(): Single<*> = Single.fromCallable { commonPreferences.storeMode }

    /** The flags clearAll resets. */
    override fun resetPreferenceFlags(): Completable = clearAll()

    /**
     * Writes LaunchStatus.DEFAULT through setStatus.
     */
    override fun resetPreferenceState(): Completable = setStatus(LaunchStatus.DEFAULT)

    /**
     * Zeroes four dates in one action. floatingTickerNextOpenTime,
     * lastShowedFlexibleUpdateDialogTime, lastSavedTime and lastSearchTime keep their values.
     */
    override fun resetPreferenceDates(): Completable = Completable.fromAction {
        commonPreferences.lastCheckExpireDate = 0L
        commonPreferences.lastCouponApiCalledDate = 0L
        commonPreferences.lastUpdatedMessagesTime = 0L
        commonPreferences.dateCompletedReviewFlow = 0L
    }

    /**
     * Stores 0 and then pushes 0, so fetchUnreadMessageCount subscribers see the reset.
     */
    override fun resetPreferenceCounters(): Completable = saveUnreadMessageCount(0)

    /** The store fields saveStore writes. */
    override fun clearPreferenceCache(): Completable = saveStore(0L, "", "")

    /**
     * Nulls three tokens. Unlike clearAll, it leaves eligiblePlan and firstRunLaunch untouched.
     */
    override fun clearPreferenceValues(): Completable = Completable.fromAction {
        commonPreferences.storedVoucher = null
        commonPreferences.sessionToken = null
        commonPreferences.oauthAccessToken = null
    }
}
