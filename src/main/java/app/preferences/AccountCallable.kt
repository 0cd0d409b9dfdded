/*
 * Store work behind AccountRepositoryImpl.logout (kind 0) and clearLoginHistory (any other kind),
 * run when the returned Completable is subscribed.
 */
package app.preferences

import java.util.concurrent.Callable

class AccountCallable(
    val owner: AccountRepositoryImpl,
    val kind: Int,
) : Callable<Unit> {

    override fun call() {
        when (kind) {
            0 -> {
                owner.accountPreferences.clear()
                // Set after clear(), so the flag ends false whatever clear() removed.
                owner.accountPreferences.setLoggedIn(false)
            }

            else -> owner.accountPreferences.clearLoginHistory()
        }
    }
}
