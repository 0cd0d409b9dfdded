package viewmodel

import app.device.data.SessionStateSource
import app.preferences.SettingsStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The home screen's account data over the account preferences and the device's session: the
 * login state comes from the preferences, the member id from the session.
 */
class SessionHomeAccountRepository(
    private val accountPreferences: SettingsStore,
    private val session: SessionStateSource,
) : HomeAccountRepository {

    /** Drops the cached member id, so the next read resolves it for the current login state. */
    override fun refreshUserData() {
        session.observeState().onErrorComplete().subscribe()
    }

    /** Resolves the member id with the auth endpoint when none is cached. */
    override fun syncAccount(): Completable = session.observeToken(false).ignoreElement()

    override fun loginStateChanges(): Observable<Boolean> = accountPreferences.observeLoggedIn()
}
