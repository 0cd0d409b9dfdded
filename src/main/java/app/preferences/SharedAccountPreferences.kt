/*
 * Reads account, cart and member values straight from a SharedPreferences under fixed keys on
 * every property access, with no caching. A missing entry falls back to -1 or null, and the
 * getters turn that into a null result or an empty string.
 */
package app.preferences

import android.content.SharedPreferences
import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart

abstract class SharedAccountPreferences(val defaultPreferences: SharedPreferences) : AccountPreferencesReader {

    override val accessToken: String?
        get() = defaultPreferences.getString("accesstoken->token", null)

    /**
     * Returns null when memberid is absent or stored as -1; basketId alone may be null.
     */
    override val accountResult: AccountResult?
        get() {
            val memberId = defaultPreferences.getLong("linkage.memberid", -1)
            val basketId = defaultPreferences.getString("linkage.basketId", null)

            return if (memberId == -1L) {
                null
            } else AccountResult(memberId, basketId)
        }

    /**
     * Returns null if any one of the three entries is missing.
     */
    override val cart: Cart?
        get() {
            val cartNo = defaultPreferences.getInt("cart_no", -1)
            val cartNum = defaultPreferences.getInt("cart_num", -1)
            val cartToken = defaultPreferences.getString("cart_token", null)

            return if (cartNo == -1 || cartNum == -1 || cartToken == null) {
                null
            } else Cart(cartNo, cartNum, cartToken)
        }

    override val memberId: String
        get() = defaultPreferences.getString("member_id", "") ?: ""

    /**
     * True only when both deviceHash and loginHash are null.
     */
    override fun isRegistered(): Boolean {
        val device = deviceHash
        val login = loginHash
        return device == null && login == null
    }
}
