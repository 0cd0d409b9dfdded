package app.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Read and observe entry points for settings; setLocationFlag is the only write here.
 */
interface SettingsSource {
    fun getBrowsingHistory(): Observable<Int>
    fun getSelectedTabs(): Completable
    fun getSizeInfo(): Completable
    fun getProductGender(): Completable
    fun observePreference(key: String): Completable
    fun observeFlag(state: Boolean): Completable
    fun observeUserId(): Completable
    /**
     * Called with no arguments, this observes with default true and enabled false.
     */
    fun observeFlags(default: Boolean = true, enabled: Boolean = false): Completable
    fun getSettingsConfig(): Observable<*>
    fun getCampaignFlow(): Single<*>
    fun getSessionFlow(): Single<String>
    fun observeAccessToken(): Completable
    fun observeCart(): Completable
    fun observeOnboarding(): Completable
    fun observeEmail(): Completable
    fun observeTimeZone(timeZone: String?): Completable
    fun getStateFlow(): Single<String>
    fun observeName(key: String): Completable
    fun setLocationFlag(active: Boolean)
    fun observeCountry(): Completable
    fun getCountryConfig(): Observable<Boolean>
    fun observeToggle(newToggleState: Boolean): Completable
    fun observeAll(): Completable
    fun observeSetting(key: String): Completable
    fun observeString(language: String): Completable
    fun getLoginFlow(): Single<Boolean>
    fun observeIndex(index: Int): Completable
    /** The basket id stored for the member; "" when none is stored. */
    fun getBasketId(): Single<String>
    /** Whether the member chose to stay logged in, and each later change of that choice. */
    fun observeRememberMe(): Observable<Boolean>
    /** Sets the stored basket count back to 0. */
    fun resetBasketCount(): Completable = observeIndex(0)
    /** Saves the pay status the account API reported (null when it reported none). */
    fun savePayStatus(payStatus: String?): Completable
    /** Stores that the app membership is withdrawn (getLoginFlow reads it), so each start shows the withdrawn screen. */
    fun syncAccount(): Completable
}
