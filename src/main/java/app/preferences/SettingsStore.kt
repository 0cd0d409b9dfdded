package app.preferences

import io.reactivex.rxjava3.core.Observable
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Account and session settings; as an AccountPreferencesReader it must also supply every read
 * declared there.
 */
interface SettingsStore : AccountPreferencesReader {

    fun logout()
    fun getLanguage(): String
    fun isSmsAuthRequired(): Boolean
    fun setPhoneNumber(phoneNumber: String)
    fun setAuthToken(token: String)
    fun setEmail(email: String)
    fun setUserName(userName: String)
    /**
     * Email, user name, country code, refresh token and getAccessToken2 may return null when
     * nothing is stored.
     */
    fun getEmailAddress(): String?
    fun setLoggedIn(isLoggedIn: Boolean)
    fun getPhoneNumber(): String
    fun isLoggedIn(): Boolean
    fun setAgeGateCompleted(isAgeGateCompleted: Boolean)
    fun setSmsToken(smsToken: String)
    fun isBlocked(): Boolean
    fun setCustomerId(customerId: String)
    fun setCountry(countryCode: String)
    fun saveUser(accountModel: OtherAccountPreferences)
    fun observeLoggedIn(): Observable<Boolean>
    fun getLaunchCount(): Int
    fun setLanguageCode(language: String)
    /**
     * Both notification choices are written in one call.
     */
    fun setNotificationFlags(shouldShowProductReminders: Boolean, shouldShowSalesAlerts: Boolean)
    fun setUserId(userId: String)
    val isCampaignActive: Boolean
    fun setCampaign(campaign: String)
    fun setSessionToken(sessionToken: String)
    fun setLocationEnabled(locationOnVaultCreated: Boolean)
    fun setRefreshToken(refreshToken: String)
    /**
     * timeZone accepts null.
     */
    fun setTimeZone(timeZone: String?)
    /**
     * tag and url may both be null; cookies come back as a list.
     */
    fun fetchCookies(tag: String?, url: HttpUrl?): ArrayList<Cookie>
    fun getCookies(url: HttpUrl?): ArrayList<Cookie>
    fun setAccessTokenValue(accountState: String)
    fun clearCache()
    val customerIdValue: String
    fun getUserName(): String?
    fun setNotificationsEnabled(shouldShowProductReminders: Boolean)
    fun getCountryCode(): String?
    fun setLaunchCount(value: Int)
    fun isFirstLaunch(): Boolean
    fun getAccessToken2(): String?
    fun clearSession()
    fun setMarketingOptIn(shouldShowNationalMessages: Boolean)
    fun getRefreshToken(): String?
    fun setDeviceId(deviceId: String)
    fun setSmsAuthCompleted(isSmsAuthCompleted: Boolean)
    fun resetPreferences()
    fun isSmsAuthCompleted(): Boolean
    fun isOnboardingDone(): Boolean

    val isConditionalAppSessionIdSavingEnabled: Boolean
    val guestSub: String
    val cookie: String?
    val needsStartupConsent: Boolean
    val lastProductId: String?
    val hasStartupConsent: Boolean
    val registrationStatus: String
    val sessionId: String?
    val generatedUuid: String?
    val linkageSub: String
    val basketId: String?
    fun isLinked(): Boolean
    fun getAppMemberId(): String
    val isWithdrawn: Boolean
    val isPaymentAccountChanged: Boolean
    val cartProductsCount: Int
    fun setCookies(cookies: String)
    fun parseCookies(cookies: String?, url: HttpUrl?): ArrayList<Cookie>
    fun setGeneratedUuid(uuid: String)
    fun setLastProductId(lastProductId: String)
    fun setLoggedInNative(isLoggedIn: Boolean)
    /** Whether the member chose to stay logged in (the native login flag). */
    fun isLoggedInNative(): Boolean
    fun setCookie(cookie: String)
    fun setETag(eTag: String)
    fun setDeviceHash(hash: String)
    fun setSessionId(sessionId: String)
    fun setGuestSub(guestSub: String)
    fun setBasketId(basketId: String)
    fun setLinkageSub(sub: String)
    fun setMemberId(memberId: String)
    fun setPaymentAccountChanged(changed: Boolean)
    fun giveStartupConsent()
    fun setConditionalAppSessionIdSavingEnabled(enabled: Boolean)
    fun setPayStatus(payStatus: String?)
    fun setLinked(isLinked: Boolean)
    fun setCartProductsCount(count: Int)
    fun clearCartProductsCount()
    fun clearLinkage(clearBasketId: Boolean, clearSessionId: Boolean)
    fun markWithdrawn()
    fun setNeedStartupConsent(needed: Boolean)
    fun setLoginHash(hash: String)

    /** Clears every stored account setting. */
    fun clear() = resetPreferences()

    /** Forgets the login session: session id, access token and guest sub. */
    fun clearLoginHistory() = clearSession()

    fun saveEmail(email: String) = setEmail(email)

    fun saveBasketId(basketId: String) = setBasketId(basketId)

    fun saveSub(sub: String) = setLinkageSub(sub)

    fun saveLoginHash(hash: String) = setLoginHash(hash)

    /** Null is stored as no member id (""). */
    fun saveMemberId(memberId: String?) = setMemberId(memberId ?: "")

    /** The id the recommendation tracker knows this device by: the UUID generated for it, if any. */
    fun loadTrackingId(): String? = generatedUuid

    /** The signed-in member's id, or null when none is stored. */
    fun loadMemberId(): String? = memberId.ifBlank { null }

    /** The id a visitor with no member id is reported under: the device's tracking id, or "". */
    fun loadAnonymousId(): String = loadTrackingId().orEmpty()

    /** Null is stored as no token (""). */
    fun saveToken(token: String?) = setAuthToken(token ?: "")

    /** The linked member and basket, or null when no member is linked. */
    fun loadAccountInfo() = accountResult

    /** The number of products in the cart. */
    fun loadCount(): Int = cartProductsCount

    /** Stores the native login flag (remembered login) and the logged-in flag. */
    fun updateLoginState(rememberMe: Boolean, enabled: Boolean) {
        setLoggedInNative(rememberMe)
        setLoggedIn(enabled)
    }

    fun setNotificationEnabled(enabled: Boolean) = setNotificationsEnabled(enabled)
}
