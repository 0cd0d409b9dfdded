/*
 * A Callable returning the user name, or "" when that is null, for kind 0; any other kind returns
 * isBlocked().
 */
package app.preferences

import java.util.concurrent.Callable

class SettingsReadTask(
    private val owner: AccountRepositoryImpl,
    private val kind: Int
) : Callable<Any?> {
    override fun call(): Any? =
        when (kind) {
            0 -> owner.accountPreferences.getUserName() ?: ""
            else -> owner.accountPreferences.isBlocked()
        }
}
