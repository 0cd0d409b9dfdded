/*
 * Launch state kinds. AppPreferences stores the ordinal, so the order of the entries is part of
 * the stored format.
 */
package app.preferences

enum class LaunchStatus {
    DEFAULT,
    FIRST_TIME,
    NORMAL
}
