/*
 * Account preference reader that can also check for a stored app version and wipe all stored
 * values.
 */
package app.preferences

interface AccountPreferencesEditor : AccountPreferencesReader {
  fun hasUqappVersion(): Boolean
  fun clearAll()
}
