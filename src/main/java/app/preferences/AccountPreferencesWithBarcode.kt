/*
 * Account preferences spread over two SharedPreferences files. The hashes and the app version
 * check read the default file, while clearAll empties both the default file and the barcode file.
 */
package app.preferences

import android.content.SharedPreferences

class AccountPreferencesWithBarcode(
    defaultPreferences: SharedPreferences,
    val barcodeSharedPreferences: SharedPreferences
) : SharedAccountPreferences(defaultPreferences),
    AccountPreferencesEditor {
    override fun hasUqappVersion(): Boolean {
        // Only presence counts: any stored string, even an empty one, gives true.
        return defaultPreferences.getString("uqapp_version", null) != null
    }

    override fun clearAll() {
        defaultPreferences.edit().clear().commit()
        // commit() blocks until each write finishes, so both files are emptied before clearAll
        // returns.
        barcodeSharedPreferences.edit().clear().commit()
    }

    override val deviceHash: String?
        get() = defaultPreferences.getString("uqapp_device_hash", null)

    override val loginHash: String?
        get() = defaultPreferences.getString("uqapp_login_hash", null)
}
