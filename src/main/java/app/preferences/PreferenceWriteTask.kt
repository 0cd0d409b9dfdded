/*
 * Stores time by kind: setSavedTime on a PreferencesRepository for 0, otherwise
 * "block_registration_time" in a PaymentDataManager's shared preferences, written asynchronously
 * through apply.
 */
package app.preferences

import payment.PaymentDataManager
import io.reactivex.rxjava3.functions.Action

class PreferenceWriteTask(
    private val payload: Any,
    private val kind: Int,
    private val time: Long
) : Action {
    override fun run() {
        when (kind) {
            0 -> (payload as PreferencesRepository).commonPreferences.setSavedTime(time)
            else -> (payload as PaymentDataManager).local.sharedPreferences
                .edit().putLong("block_registration_time", time).apply()
        }
    }
}
