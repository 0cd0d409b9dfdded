/*
 * Rx access to the shared settings store in three shapes. Writes are Completables. Stored records
 * come back as Maybes, which complete empty when nothing is stored, or as Observables for streams.
 * A few flags and strings are plain synchronous calls. Most reads are star-projected, so callers
 * cast the element to the record type they expect; only the four streams returning Observable of
 * Int, Boolean or String are typed.
 */
package app.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

/**
 * The app's common preferences as Rx calls: writes are Completables that run on subscribe, reads
 * are Maybes or Observables of the stored value.
 */
interface EdgeStrategy {
    fun enableFlag(): Completable
    fun disableFlag(): Completable
    /**
     * isActive, isReady and isOptedIn answer at once from the store instead of through an Rx type.
     */
    fun isActive(): Boolean
    fun isReady(): Boolean
    fun clearFlag(): Completable
    fun enableOption(): Completable
    fun disableOption(): Completable
    fun isOptedIn(): Boolean
    fun setStatus(status: LaunchStatus): Completable
    fun setTimeout(timeout: Long): Completable
    fun setEnabled(enabled: Boolean): Completable
    fun setCount(count: Long): Completable
    fun selectId(id: String): Completable
    fun setWait(waitMillis: Long): Completable
    fun observeMembers(): Maybe<*>
    fun observeAll(): Observable<*>
    fun observeCount(): Maybe<*>
    fun setIntFlag(index: Int, flag: Boolean): Completable
    fun setMessage(message: String): Completable
    fun setCampaignNames(campaignNames: String): Completable
    fun setLong(value: Long): Completable
    fun setSelectedData(selectedData: String): Completable
    fun observePlan(): Maybe<*>
    fun observeInit(): Maybe<*>
    fun observeAttribution(): Maybe<*>
    fun setToken(token: String): Completable
    /**
     * Saves the time, id and name of a store in a single Completable, so all three are written by
     * one subscription.
     */
    fun saveStore(timeMillis: Long, storeId: String, storeName: String): Completable
    fun saveTimestamp(timestamp: Long): Completable
    fun setVideoSetting(value: VideoSetting): Completable
    fun deleteById(id: String): Completable
    fun removeId(id: String): Completable
    fun saveSession(sessionId: String): Completable
    fun saveOption(flag: Boolean): Completable
    fun saveIndex(index: Int): Completable
    fun saveIqChatSetting(value: IqChatSetting): Completable
    fun saveFeedback(booleanPref: Boolean): Completable
    fun setImageRatio(imageRatio: String): Completable
    /**
     * Like setString, this returns Unit and takes effect when called, not on subscription.
     */
    fun setAnalyticsEnabled(flag: Boolean)
    fun clearAll(): Completable
    fun observeCampaign(): Maybe<*>
    fun observeHistory(): Maybe<*>
    fun observeAccount(): Maybe<*>
    /**
     * getRegion, getMemo and getString return plain Strings synchronously.
     */
    fun getRegion(): String
    fun observeStatus(): Maybe<*>
    fun getMemo(): String
    fun observeCartNo(): Maybe<*>
    fun observeResults(): Observable<*>
    fun observeSnapshot(): Maybe<*>
    fun getString(key: String): String
    fun observeRefresh(): Maybe<*>
    fun setString(key: String, value: String)
    /**
     * These four streams are the only typed reads, so their elements need no cast.
     */
    fun getSelectedStoreIndex(): Observable<Int>
    fun getIntegerStream(): Observable<Int>
    fun getBooleanStream(): Observable<Boolean>
    fun getStringStream(): Observable<String>
    fun observeItems(): Observable<*>
    fun observeTokens(): Maybe<*>
    fun setTimestamp(timestamp: Long): Completable
    fun setUpdates(updates: Boolean): Completable
    fun observeLoaded(): Maybe<*>
    fun observeSettings(): Observable<*>
    fun observeValues(): Observable<*>
    fun observeList(): Maybe<*>
    fun observeOnce(): Observable<*>
    fun observeHistoryList(): Observable<*>
}
