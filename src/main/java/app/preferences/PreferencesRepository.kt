package app.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Each accessor wraps one preference read or write in an Rx type; nothing touches storage until a
 * subscriber subscribes.
 */
class PreferencesRepository(val commonPreferences: AppPreferenceAccessor) : EdgeStrategy {

    /**
     * Seeded once from the stored value at construction. Nothing in this class pushes later
     * values, so readers see that snapshot unless another holder calls onNext.
     */
    val integerRelay: BehaviorSubject<Int> = BehaviorSubject.createDefault(commonPreferences.unreadMessageCount)

    val booleanRelay: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(commonPreferences.isShowStoreInventoryPurchaseInformation)

    val stringRelay: BehaviorSubject<String> = BehaviorSubject.createDefault(commonPreferences.lastMessageId)

    // Starts empty; the stored value is prepended when it is observed
    val selectedIndexRelay: BehaviorSubject<Int> = BehaviorSubject.create()

    /** The selected index stream (selectedIndexRelay), as the index tasks name it. */
    val intRelay: BehaviorSubject<Int>
        get() = selectedIndexRelay

    val integerSubject: BehaviorSubject<Int>
        get() = integerRelay

    val stringSubject: BehaviorSubject<String>
        get() = stringRelay

    val booleanSubject: BehaviorSubject<Boolean>
        get() = booleanRelay

    /**
     * Deferred: the flag is written on each subscribe, so an unsubscribed Completable changes
     * nothing and subscribing twice writes twice.
     */
    override fun enableFlag(): Completable = Completable.fromAction {
        commonPreferences.isShowStoreWishlistTooltip = true
    }

    override fun disableFlag(): Completable = Completable.fromAction {
        commonPreferences.isShowStoreWishlistTooltip = false
    }

    override fun isActive(): Boolean = commonPreferences.isFromDeepLink
    override fun isReady(): Boolean = commonPreferences.isHideWishlistPriceInfo

    override fun clearFlag(): Completable = Completable.fromAction {
        commonPreferences.isShowStoreWishlistSoldout = false
    }

    override fun enableOption(): Completable = Completable.fromAction {
        commonPreferences.isShownStoreProductAdviceTooltip = true
    }

    override fun disableOption(): Completable = Completable.fromAction {
        commonPreferences.isShownStoreProductAdviceTooltip = false
    }

    override fun isOptedIn(): Boolean = commonPreferences.isShowStoreFloormapTooltip

    override fun setStatus(status: LaunchStatus): Completable = Completable.fromAction {
        commonPreferences.launchStatus = status
    }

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

    override fun setWait(waitMillis: Long): Completable = Completable.fromAction {
        commonPreferences.lastLaunchDate = waitMillis
    }

    /**
     * Maybe.fromCallable completes empty when the stored value is null, so callers get no item
     * rather than an error.
     */
    override fun observeMembers() = Maybe.fromCallable { commonPreferences.selectedStoreLaunchDate }

    /**
     * Observable.fromCallable emits one value then completes; a null value arrives as a
     * NullPointerException error.
     */
    override fun observeAll() = Observable.fromCallable { commonPreferences.displayInventoryItems }

    override fun observeCount() = Maybe.fromCallable { commonPreferences.catchUpSize }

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

    override fun setSelectedData(selectedData: String): Completable {
        return Completable.fromAction {
            commonPreferences.ownRegistrationId = selectedData
        }
    }

    override fun observePlan() = Maybe.fromCallable { commonPreferences.eligiblePlan }

    override fun observeInit() = Maybe.fromCallable { commonPreferences.firstRunLaunch }

    override fun observeAttribution() = Maybe.fromCallable { commonPreferences.storedVoucher }

    override fun setToken(token: String): Completable = Completable.fromAction {
        commonPreferences.sessionToken = token
    }

    /**
     * Writes run in order; if one throws, the later fields keep their old values. storeName lands
     * in persistedUri, which observeCampaign reads back.
     */
    override fun saveStore(timeMillis: Long, storeId: String, storeName: String): Completable =
        Completable.fromAction {
            commonPreferences.cachedFileOption = storeId
            commonPreferences.persistedUri = storeName
            commonPreferences.cacheExpiry = timeMillis
        }

    override fun saveTimestamp(timestamp: Long): Completable = Completable.fromAction {
        commonPreferences.lastSavedTime = timestamp
    }

    override fun setVideoSetting(value: VideoSetting): Completable =
        Completable.fromAction { commonPreferences.videoSetting = value }

    /**
     * toBoolean is true only for "true", ignoring case: "TRUE" gives true, "abc" gives false.
     * lastGiftName is written only after that write succeeds.
     */
    override fun deleteById(id: String): Completable = Completable.fromAction {
        commonPreferences.showGenderTab = id.toBoolean()
    }.doOnComplete {
        commonPreferences.lastGiftName = id
    }

    override fun removeId(id: String): Completable = Completable.fromAction {
        commonPreferences.reviewImageMedia = id
    }

    override fun saveSession(sessionId: String): Completable = Completable.fromAction {
        commonPreferences.lastGiftName = sessionId
    }

    /**
     * Both nav flags end up equal; the wish list flag is set only if the home flag write did not
     * throw.
     */
    override fun saveOption(flag: Boolean): Completable = Completable.fromAction {
        commonPreferences.isMyPageNavHomeVisible = flag
    }.doOnComplete {
        commonPreferences.isMyPageNavWishListVisible = flag
    }

    /**
     * The relay is fed only after the index is stored, so getSelectedStoreIndex subscribers never
     * see an index that failed to persist.
     */
    override fun saveIndex(index: Int): Completable = Completable.fromAction {
        commonPreferences.selectedHomeGenderTab = index
    }.doOnComplete {
        selectedIndexRelay.onNext(index)
    }

    override fun saveIqChatSetting(value: IqChatSetting): Completable = Completable.fromAction {
        commonPreferences.iqChatSetting = value
    }

    override fun saveFeedback(booleanPref: Boolean): Completable = Completable.fromAction {
        commonPreferences.autoWelcomeTour = booleanPref
    }

    override fun setImageRatio(imageRatio: String): Completable = Completable.fromAction {
        commonPreferences.productImgRatio = imageRatio
    }

    /**
     * Unlike the setters above, this writes immediately on call; isActive reads the same flag.
     */
    override fun setAnalyticsEnabled(flag: Boolean) {
        commonPreferences.isFromDeepLink = flag
    }

    /**
     * After this, observePlan and observeInit yield true, observeAttribution completes empty, and
     * observeItems errors because sessionToken is null.
     */
    override fun clearAll(): Completable {
        return Completable.fromAction {
            commonPreferences.eligiblePlan = true
            commonPreferences.firstRunLaunch = true
            commonPreferences.storedVoucher = null
            commonPreferences.sessionToken = null
        }
    }

    override fun observeCampaign() = Maybe.fromCallable { commonPreferences.persistedUri }

    override fun observeHistory() = Maybe.fromCallable { commonPreferences.preferredLanguageTag }

    override fun observeAccount() = Maybe.fromCallable { commonPreferences.recentlyResearched }

    override fun getRegion(): String = commonPreferences.productImageRatio

    override fun observeStatus() = Maybe.fromCallable { commonPreferences.userAliases }

    override fun getMemo(): String = commonPreferences.memberInfo

    override fun observeCartNo() = Maybe.fromCallable { commonPreferences.liveStreamBookmarkIds }

    override fun observeResults() = Observable.fromCallable { commonPreferences.isShowToastEVRegistration }

    override fun observeSnapshot() = Maybe.fromCallable { commonPreferences.oauthAccessToken }

    /**
     * Synchronous read by raw key, with no Rx wrapping.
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
     * hide() stops callers from casting back to the subject and pushing values.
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
     * Emits an error, not an empty result, while sessionToken is null.
     */
    override fun observeItems() = Observable.fromCallable { commonPreferences.sessionToken!! }

    override fun observeTokens() = Maybe.fromCallable { commonPreferences.showGenderTab }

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
}
