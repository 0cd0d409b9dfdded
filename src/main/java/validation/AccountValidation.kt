package validation

import app.binding2.isShortCode
import app.preferences.SettingsStore

/**
 * A logged-in account whose stored customer id is a short code (13 characters or fewer) holds
 * corrupted data: the crash reports flag such an id as one that failed encryption.
 */
fun isAccountDataCorrupted(accountPreferences: SettingsStore): Boolean =
    accountPreferences.isLoggedIn() && accountPreferences.customerIdValue.isShortCode()
