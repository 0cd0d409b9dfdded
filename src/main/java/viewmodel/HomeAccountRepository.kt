package viewmodel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The account data the home screen keeps fresh: the user's data, the account sync and the
 * login state.
 */
interface HomeAccountRepository {
    fun refreshUserData()

    fun syncAccount(): Completable

    fun loginStateChanges(): Observable<Boolean>
}
