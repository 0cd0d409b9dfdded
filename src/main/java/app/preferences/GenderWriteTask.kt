/*
 * Writes value to a store chosen by kind: unreadMessageCount on a PreferencesRepository for 0,
 * else "product_gender" in a ProductRepository's shared preferences. A payload of the other type
 * throws ClassCastException.
 */
package app.preferences

import app.product4.ProductRepository
import io.reactivex.rxjava3.functions.Action

class GenderWriteTask(
    private val payload: Any,
    private val value: Int,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> (payload as PreferencesRepository).commonPreferences.unreadMessageCount = value
            else -> (payload as ProductRepository<*, *, *, *, *, *, *, *, *, *, *, *, *>).sharedPreferences
                .edit().putInt("product_gender", value).apply()
        }
    }
}
