package app.device.data

import app.preferences.SettingsStore
import java.util.Collections

/**
 * Customer ids whose devices skip the push token registration at start. The set starts empty.
 */
object AccountWhitelist {
    val customerIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /**
     * True when the stored customer id is a non-empty id in customerIds.
     */
    fun isWhitelisted(accountPreferences: SettingsStore): Boolean {
        val customerId = accountPreferences.customerIdValue
        return customerId.isNotEmpty() && customerId in customerIds
    }
}
