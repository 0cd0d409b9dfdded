package app.preferences

import hr.h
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
    fun getRecentProducts(): h
    fun getLaunchCount(): Int
    fun setLanguageCode(language: String)
    /**
     * Both notification choices are written in one call.
     */
    fun setNotificationFlags(shouldShowProductReminders: Boolean, shouldShowSalesAlerts: Boolean)
    fun setUserId(userId: String)
    fun isCampaignActive(): Boolean
    fun setCampaign(campaign: String)
    fun setSessionToken(sessionToken: String)
    fun setLocationEnabled(locationOnVaultCreated: Boolean)
    fun setRefreshToken(refreshToken: String)
    /**
     * timeZone accepts null.
     */
    fun setTimeZone(timeZone: String?)
    /**
     * tag and url may both be null; cookies come back as an untyped list.
     */
    fun fetchCookies(tag: String?, url: HttpUrl?): ArrayList<Any>
    fun getCookies(url: HttpUrl?): ArrayList<Any>
    fun setAccessTokenValue(accountState: String)
    fun clearCache()
    fun getCustomerIdValue(): String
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
}
