/*
 * Read-only view of stored account data: tokens, hashes, member id, account result and cart, plus
 * a registration check.
 */
package app.preferences

import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart

interface AccountPreferencesReader {

    val accessToken: String?

    fun isRegistered(): Boolean

    val accountResult: AccountResult?

    val deviceHash: String?

    val loginHash: String?

    val memberId: String

    val cart: Cart?
}
