package app.preferences

import android.content.SharedPreferences
import app.bridge.DispatchAdapter
import hr.h
import okhttp3.Cookie
import okhttp3.HttpUrl

class AccountPreferences(defaultPreferences: SharedPreferences) : SharedAccountPreferences(defaultPreferences), SettingsStore {

    val prefs: SharedPreferences = defaultPreferences

    override val isConditionalAppSessionIdSavingEnabled: Boolean get() = prefs.getBoolean("enable_conditional_app_session_id_saving", true)
    /**
     * Reads "" when the key is absent; clearSession also writes "".
     */
    override val guestSub: String get() = prefs.getString("guest.sub", "")!!
    override val cookie: String? get() = prefs.getString("cookie", null)
    override val needsStartupConsent: Boolean get() = prefs.getBoolean("need_startup_consent", false)
    /**
     * Defaults to "" rather than null when the key is absent.
     */
    override val lastProductId: String? get() = prefs.getString("key_last_product_id", "")
    override val hasStartupConsent: Boolean get() = prefs.getBoolean("startup_consent", false)
    override val deviceHash: String? get() = prefs.getString("uqapp_device_hash", null)
    override val registrationStatus: String get() = prefs.getString("registration_status", "") ?: ""
    /**
     * The key contains a space and must match the key checked in LoginStateListener.
     */
    override val isLoggedIn: Boolean get() = prefs.getBoolean("logged in", false)
    override val sessionId: String? get() = prefs.getString("session_id", null)
    override val generatedUuid: String? get() = prefs.getString("generated_uuid", null)
    override val linkageSub: String get() = prefs.getString("linkage.sub", "")!!
    override val basketId: String? get() = prefs.getString("basket_id", null)
    override val isLinked: Boolean get() = prefs.getBoolean("linked", false)
    override val isWithdrawn: Boolean get() = prefs.getBoolean("withdrawn", false)
    override val isPaymentAccountChanged: Boolean get() = prefs.getBoolean("pref_key_payment_account_changed", false)
    override val cartProductsCount: Int get() = prefs.getInt("key_cart_products_count", 0)
    override val loginHash: String? get() = prefs.getString("uqapp_login_hash", null)

    override fun observeLoggedIn(): h<Boolean> = h(DispatchAdapter(this, 5))

    override fun setCookies(cookies: String) {
        prefs.edit().putString("key_queue_it_cookies", cookies).apply()
    }

    /**
     * Reads the value written by setCookies.
     */
    override fun getCookies(httpUrl: HttpUrl?) = parseCookies(prefs.getString("key_queue_it_cookies", null), httpUrl)

    // The stored value holds several cookies joined by a fixed delimiter.
    override fun parseCookies(cookies: String?, url: HttpUrl?): ArrayList<Cookie> {
        // A null url or null stored value gives an empty list.
        val list = ArrayList<Cookie>()
        url?.let {
            // For example, "a=1" + delimiter + "b=2" splits into two segments and yields two
            // cookies.
            val split = cookies?.split("key_queue_it_cookies_unique_delimiters_for_native_android_code")
            // Segments that Cookie.parse rejects are dropped without error.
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

    override fun saveUser(otherAccountPreferences: OtherAccountPreferences) {
        // The member id is written even when there is no account result.
        setMemberId(otherAccountPreferences.memberId)
        otherAccountPreferences.accountResult?.let { account ->
            if (account.memberId != null) {
                // The linkage values are written only when memberId is present. setLoggedIn and
                // setBasketId below still run without it.
                prefs.edit().putLong("linkage.memberid", account.memberId!!)
                        .putString("linkage.basketId", account.basketId).apply()
            }
            setLoggedIn(true)
            // A null basket id is stored as "".
            setBasketId(account.basketId ?: "")
        }
        otherAccountPreferences.cart?.let { cart ->
            prefs.edit().putInt("cart_no", cart.cartNumber).putInt("cart_num", cart.productsInCart)
                    .putString("cart_token", cart.cartToken).apply()
        }
        // Each setter applies its own edit, so these writes are not one atomic change.
        otherAccountPreferences.accessToken?.let { setAuthToken(it) }
    }

    override fun setDeviceHash(hash: String) {
        prefs.edit().putString("uqapp_device_hash", hash).apply()
    }

    override fun setSessionId(sessionId: String) {
        prefs.edit().putString("session_id", sessionId).apply()
    }

    override fun clearSession() {
        // guest.sub becomes "", while null removes the other two keys, so sessionId then reads
        // null.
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
        // A null status keeps the previous stored value.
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
        // After removal, cartProductsCount reads 0.
        prefs.edit().remove("key_cart_products_count").apply()
    }

    override fun clearLinkage(clearBasketId: Boolean, clearSessionId: Boolean) {
        // One editor and one apply(), so all of these keys change together.
        val editor = prefs.edit()
        editor.putLong("linkage.memberid", -1L)
        editor.putString("linkage.basketId", "")
        // Writing "logged in" here triggers LoginStateListener.
        editor.putBoolean("logged in", false)
        editor.putBoolean("key_is_logged_in_native", false)
        if (clearBasketId) editor.putString("basket_id", "")
        editor.putBoolean("linked", false)
        editor.putString("email", "")
        // Writes "" rather than removing the key, so sessionId reads "" afterwards, unlike
        // clearSession.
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
}
