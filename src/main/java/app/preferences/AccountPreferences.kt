/*
 * Stores account, session, cart, cookie and settings values in one SharedPreferences instance, and
 * each getter and setter maps to a fixed key with its own default. Every setter opens an editor
 * and calls apply, so the write goes to disk in the background but later reads see it at once.
 * observeLoggedIn pairs LoginStateListener with ListenerSubscription to stream the "logged in"
 * flag. Several interface members near the end reuse keys that other members own, so a value
 * written through one name is read back through another.
 */
package app.preferences

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Serves both SharedAccountPreferences and SettingsStore from the same preferences object it
 * passes to the superclass.
 */
class AccountPreferences(defaultPreferences: SharedPreferences) : SharedAccountPreferences(defaultPreferences), SettingsStore {

    /**
     * Public so that ListenerSubscription can unregister from the same instance that
     * observeLoggedIn registers on.
     */
    val prefs: SharedPreferences = defaultPreferences

    /**
     * Unlike the other flags, this one defaults to true, so it reads as enabled until it is set to
     * false.
     */
    override val isConditionalAppSessionIdSavingEnabled: Boolean get() = prefs.getBoolean("enable_conditional_app_session_id_saving", true)
    override val guestSub: String get() = prefs.getString("guest.sub", "")!!
    override val cookie: String? get() = prefs.getString("cookie", null)
    override val needsStartupConsent: Boolean get() = prefs.getBoolean("need_startup_consent", false)
    /**
     * Defaults to an empty string, not null, until setLastProductId writes a value.
     */
    override val lastProductId: String? get() = prefs.getString("key_last_product_id", "")
    override val hasStartupConsent: Boolean get() = prefs.getBoolean("startup_consent", false)
    override val deviceHash: String? get() = prefs.getString("uqapp_device_hash", null)
    override val registrationStatus: String get() = prefs.getString("registration_status", "") ?: ""
    /**
     * The key contains a space. setLoggedIn, clearLinkage and LoginStateListener use the same
     * literal, so any change must be made in all of them.
     */
    override fun isLoggedIn(): Boolean = prefs.getBoolean("logged in", false)
    override val sessionId: String? get() = prefs.getString("session_id", null)
    override val generatedUuid: String? get() = prefs.getString("generated_uuid", null)
    override val linkageSub: String get() = prefs.getString("linkage.sub", "")!!
    override val basketId: String? get() = prefs.getString("basket_id", null)
    override fun isLinked(): Boolean = prefs.getBoolean("linked", false)
    override val isWithdrawn: Boolean get() = prefs.getBoolean("withdrawn", false)
    override val isPaymentAccountChanged: Boolean get() = prefs.getBoolean("pref_key_payment_account_changed", false)
    override val cartProductsCount: Int get() = prefs.getInt("key_cart_products_count", 0)
    override val loginHash: String? get() = prefs.getString("uqapp_login_hash", null)

    /**
     * The listener is registered before the first value is emitted, so a write that lands right
     * after the initial read still reaches the subscriber. Disposing the stream runs
     * ListenerSubscription, which unregisters the listener.
     */
    override fun observeLoggedIn(): Observable<Boolean> = Observable.create { emitter ->
        val listener = LoginStateListener(this, emitter)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        emitter.onNext(isLoggedIn())
        emitter.setCancellable(ListenerSubscription(this, listener))
    }

    override fun setCookies(cookies: String) {
        // Expects one string that is already joined with the delimiter parseCookies splits on.
        prefs.edit().putString("key_queue_it_cookies", cookies).apply()
    }

    /**
     * Parses the string stored by setCookies. When nothing is stored the split is skipped and the
     * list is empty.
     */
    override fun getCookies(httpUrl: HttpUrl?) = parseCookies(prefs.getString("key_queue_it_cookies", null), httpUrl)

    // The stored value holds several cookies joined by a fixed delimiter.
    override fun parseCookies(cookies: String?, url: HttpUrl?): ArrayList<Cookie> {
        // Returns an empty list when url or cookies is null. Pieces that Cookie.parse rejects are
        // dropped, so "a=1", the delimiter, then "b=2" yields two cookies, while a malformed piece
        // is skipped.
        val list = ArrayList<Cookie>()
        url?.let {
            val split = cookies?.split("key_queue_it_cookies_unique_delimiters_for_native_android_code")
            split?.forEach { value -> Cookie.parse(url, value)?.let { list.add(it) } }
        }
        return list
    }

    override fun setAuthToken(accessToken: String) {
        prefs.edit().putString("accesstoken->token", accessToken).apply()
    }

    override fun setLoggedIn(isLoggedIn: Boolean) {
        prefs.edit().putBoolean("logged in", isLoggedIn).apply()
    }

    override fun setGeneratedUuid(uuid: String) {
        prefs.edit().putString("generated_uuid", uuid).apply()
    }

    override fun setLastProductId(lastProductId: String) {
        prefs.edit().putString("key_last_product_id", lastProductId).apply()
    }

    override fun isLoggedInNative(): Boolean = prefs.getBoolean("key_is_logged_in_native", false)

    override fun setLoggedInNative(isLoggedIn: Boolean) {
        prefs.edit().putBoolean("key_is_logged_in_native", isLoggedIn).apply()
    }

    override fun setCookie(cookie: String) {
        val editor = prefs.edit()
        editor.putString("cookie", cookie)
        editor.apply()
    }

    override fun setETag(eTag: String) {
        val editor = prefs.edit()
        editor.putString("etag_id", eTag)
        editor.apply()
    }

    /**
     * Writes the member id first. For a present account result, it stores linkage data only when
     * that result's member id is non-null, but it marks the user logged in and stores the basket
     * id (empty when null) either way. Cart fields go in one edit and the access token goes last.
     * Each step is a separate apply, and setLoggedIn(true) notifies observeLoggedIn subscribers.
     */
    override fun saveUser(otherAccountPreferences: OtherAccountPreferences) {
        setMemberId(otherAccountPreferences.memberId)
        otherAccountPreferences.accountResult?.let { account ->
            if (account.memberId != null) {
                prefs.edit().putLong("linkage.memberid", account.memberId!!)
                        .putString("linkage.basketId", account.basketId).apply()
            }
            setLoggedIn(true)
            setBasketId(account.basketId ?: "")
        }
        otherAccountPreferences.cart?.let { cart ->
            prefs.edit().putInt("cart_no", cart.cartNumber).putInt("cart_num", cart.productsInCart)
                    .putString("cart_token", cart.cartToken).apply()
        }
        otherAccountPreferences.accessToken?.let { setAuthToken(it) }
    }

    override fun setDeviceHash(hash: String) {
        prefs.edit().putString("uqapp_device_hash", hash).apply()
    }

    override fun setSessionId(sessionId: String) {
        prefs.edit().putString("session_id", sessionId).apply()
    }

    /**
     * Passing null to putString removes the key, so sessionId then reads null and the token is
     * gone, while guest.sub is kept as an empty string.
     */
    override fun clearSession() {
        prefs.edit().putString("guest.sub", "").putString("session_id", null).putString("accesstoken->token", null).apply()
    }

    override fun setGuestSub(guestSub: String) {
        prefs.edit().putString("guest.sub", guestSub).apply()
    }

    override fun setBasketId(basketId: String) {
        val editor = prefs.edit()
        editor.putString("basket_id", basketId)
        editor.apply()
    }

    override fun setLinkageSub(sub: String) {
        prefs.edit().putString("linkage.sub", sub).apply()
    }

    override fun setMemberId(memberId: String) {
        prefs.edit().putString("member_id", memberId).apply()
    }

    override fun setPaymentAccountChanged(changed: Boolean) {
        prefs.edit().putBoolean("pref_key_payment_account_changed", changed).apply()
    }

    override fun giveStartupConsent() {
        prefs.edit().putBoolean("startup_consent", true).apply()
    }

    override fun setEmail(email: String) {
        prefs.edit().putString("email", email).apply()
    }

    override fun setConditionalAppSessionIdSavingEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("enable_conditional_app_session_id_saving", enabled).apply()
    }

    override fun setPayStatus(payStatus: String?) {
        // A null status leaves any stored pay_status untouched.
        payStatus?.let {
            prefs.edit().putString("pay_status", payStatus).apply()
        }
    }

    override fun setLinked(isLinked: Boolean) {
        prefs.edit().putBoolean("linked", isLinked).apply()
    }

    override fun setCartProductsCount(count: Int) {
        prefs.edit().putInt("key_cart_products_count", count).apply()
    }

    override fun clearCartProductsCount() {
        // Removing the key makes cartProductsCount fall back to 0.
        prefs.edit().remove("key_cart_products_count").apply()
    }

    override fun clearLinkage(clearBasketId: Boolean, clearSessionId: Boolean) {
        // All changes go into one editor and a single apply, so the in-memory values change
        // together. "logged in" becomes false, and observeLoggedIn subscribers receive false.
        // Unlike clearSession, this sets session_id to an empty string, so sessionId reads ""
        // rather than null. Basket and session ids are kept when their flags are false.
        val editor = prefs.edit()
        editor.putLong("linkage.memberid", -1L)
        editor.putString("linkage.basketId", "")
        editor.putBoolean("logged in", false)
        editor.putBoolean("key_is_logged_in_native", false)
        if (clearBasketId) editor.putString("basket_id", "")
        editor.putBoolean("linked", false)
        editor.putString("email", "")
        if (clearSessionId) editor.putString("session_id", "")
        editor.putString("linkage.sub", "")
        editor.apply()
    }

    override fun markWithdrawn() {
        prefs.edit().putBoolean("withdrawn", true).apply()
    }

    override fun setNeedStartupConsent(needed: Boolean) {
        prefs.edit().putBoolean("need_startup_consent", needed).apply()
    }

    override fun setLoginHash(hash: String) {
        prefs.edit().putString("uqapp_login_hash", hash).apply()
    }

    /**
     * The members from here to getPhoneNumber reuse other keys: customerIdValue reads linkage.sub,
     * getAccessToken2 and setCustomerId use session_id, setUserId writes the access-token key,
     * setDeviceId writes "cookie", setSessionToken writes the queue cookie string, isBlocked reads
     * "linked", isOnboardingDone reads startup consent, and getLanguage, getPhoneNumber and
     * setPhoneNumber all share guest.sub.
     */
    override val customerIdValue: String get() = linkageSub

    override fun getAccessToken2(): String? = sessionId

    override fun setCustomerId(customerId: String) = setSessionId(customerId)

    override fun setUserId(userId: String) = setAuthToken(userId)

    override fun setDeviceId(deviceId: String) = setCookie(deviceId)

    override fun setSessionToken(sessionToken: String) = setCookies(sessionToken)

    /**
     * Parses the passed tag itself rather than the stored cookies, using the same delimiter rules
     * as parseCookies.
     */
    override fun fetchCookies(tag: String?, url: HttpUrl?): ArrayList<Cookie> = parseCookies(tag, url)

    override fun isBlocked(): Boolean = isLinked()

    override fun getAppMemberId(): String = memberId

    override fun isOnboardingDone(): Boolean = hasStartupConsent

    override fun getLanguage(): String = guestSub

    override fun setPhoneNumber(phoneNumber: String) = setGuestSub(phoneNumber)

    override fun getPhoneNumber(): String = guestSub

    override fun getEmailAddress(): String? = prefs.getString("email", null)

    /**
     * Clears linkage, including the basket and session ids.
     */
    override fun logout() = clearLinkage(clearBasketId = true, clearSessionId = true)

    override fun isSmsAuthRequired(): Boolean = prefs.getBoolean("sms_auth_required", false)

    override fun setUserName(userName: String) {
        prefs.edit().putString("user_name", userName).apply()
    }

    override fun getUserName(): String? = prefs.getString("user_name", null)

    override fun setAgeGateCompleted(isAgeGateCompleted: Boolean) {
        prefs.edit().putBoolean("age_gate_completed", isAgeGateCompleted).apply()
    }

    override fun setSmsToken(smsToken: String) {
        prefs.edit().putString("sms_token", smsToken).apply()
    }

    override fun setCountry(countryCode: String) {
        prefs.edit().putString("country_code", countryCode).apply()
    }

    override fun getCountryCode(): String? = prefs.getString("country_code", null)

    override fun getLaunchCount(): Int = prefs.getInt("launch_count", 0)

    override fun setLaunchCount(value: Int) {
        prefs.edit().putInt("launch_count", value).apply()
    }

    /**
     * True while launch_count is 0, for example before setLaunchCount is first called or after
     * resetPreferences.
     */
    override fun isFirstLaunch(): Boolean = getLaunchCount() == 0

    override fun setLanguageCode(language: String) {
        prefs.edit().putString("language_code", language).apply()
    }

    override fun setNotificationFlags(shouldShowProductReminders: Boolean, shouldShowSalesAlerts: Boolean) {
        prefs.edit().putBoolean("notification_product_reminders", shouldShowProductReminders)
                .putBoolean("notification_sales_alerts", shouldShowSalesAlerts).apply()
    }

    override fun setNotificationsEnabled(shouldShowProductReminders: Boolean) {
        // Writes only the product-reminders key that setNotificationFlags also sets, and leaves
        // sales alerts as they were.
        prefs.edit().putBoolean("notification_product_reminders", shouldShowProductReminders).apply()
    }

    override fun setMarketingOptIn(shouldShowNationalMessages: Boolean) {
        prefs.edit().putBoolean("notification_national_messages", shouldShowNationalMessages).apply()
    }

    /**
     * A missing campaign and an empty one both count as inactive.
     */
    override val isCampaignActive: Boolean get() = !prefs.getString("campaign", null).isNullOrEmpty()

    override fun setCampaign(campaign: String) {
        prefs.edit().putString("campaign", campaign).apply()
    }

    override fun setLocationEnabled(locationOnVaultCreated: Boolean) {
        prefs.edit().putBoolean("location_enabled", locationOnVaultCreated).apply()
    }

    override fun setRefreshToken(refreshToken: String) {
        prefs.edit().putString("refresh_token", refreshToken).apply()
    }

    override fun getRefreshToken(): String? = prefs.getString("refresh_token", null)

    override fun setTimeZone(timeZone: String?) {
        // A null time zone removes the key.
        prefs.edit().putString("time_zone", timeZone).apply()
    }

    override fun setAccessTokenValue(accountState: String) {
        // Stores the argument under account_state.
        prefs.edit().putString("account_state", accountState).apply()
    }

    override fun clearCache() {
        // Removes the stored cookie header and ETag, so cookie reads null afterwards.
        prefs.edit().remove("cookie").remove("etag_id").apply()
    }

    override fun setSmsAuthCompleted(isSmsAuthCompleted: Boolean) {
        prefs.edit().putBoolean("sms_auth_completed", isSmsAuthCompleted).apply()
    }

    override fun isSmsAuthCompleted(): Boolean = prefs.getBoolean("sms_auth_completed", false)

    override fun resetPreferences() {
        // Clears every key in this preferences file, so each getter returns to its default; for
        // example, isLoggedIn becomes false and isFirstLaunch becomes true.
        prefs.edit().clear().apply()
    }

    /**
     * The payment account's designated code as stored, or null before one is stored.
     */
    fun getDesignatedCode(): String? = prefs.getString("designated_code", null)

    fun setPayRegistered(registered: Boolean) {
        prefs.edit().putBoolean("pay_registered", registered).apply()
    }

    /**
     * Read back through registrationStatus.
     */
    fun setRegistrationStatus(status: String) {
        prefs.edit().putString("registration_status", status).apply()
    }

    /**
     * Whether push notifications are registered for this device; false until set.
     */
    var isNotificationsEnabled: Boolean
        /**
         * The JvmName annotations give Java callers isPushNotificationsEnabled and
         * setPushNotificationsEnabled in place of the default accessor names.
         */
        @JvmName("isPushNotificationsEnabled") get() = prefs.getBoolean("notifications_enabled", false)
        @JvmName("setPushNotificationsEnabled") set(value) {
            prefs.edit().putBoolean("notifications_enabled", value).apply()
        }
}
