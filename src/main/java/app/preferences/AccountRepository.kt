/*
 * An Rx facade over the on-device account data. Writes and clears are Completables, one-shot reads
 * are Singles of String, and the login state and cart count are Observables that can emit again
 * after later writes. The single exception is setNotificationEnabled.
 */
package app.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The account data kept on the device: session, member, basket, email and cart count, each read
 * or written as an Rx call.
 */
interface AccountRepository {
    fun clearSession(): Completable
    fun clearSub(): Completable
    fun clearEmail(): Completable
    fun observeLoggedIn(): Observable<Boolean>
    fun clearMemberData(): Completable
    fun loadEmail(): Single<String>
    fun loadBasketId(): Single<String>
    fun saveBasketId(basketId: String): Completable
    fun saveSub(sub: String): Completable
    fun saveMemberId(memberId: String): Completable
    fun loadMemberId(): Single<String>
    fun loadSub(): Single<String>
    fun setAutoLogin(enabled: Boolean): Completable
    fun observeAccountInfo(): Observable<*>
    fun logout(): Completable
    fun saveEmail(email: String): Completable
    /**
     * The only member that is not an Rx call: it returns Unit and so runs as soon as it is called.
     */
    fun setNotificationEnabled(enabled: Boolean)
    fun saveToken(token: String?): Completable
    fun setOptIn(optIn: Boolean): Completable
    fun loadCount(): Completable
    fun saveCount(count: Int): Completable
    /**
     * An Observable rather than a Single, so subscribers see new counts after saveCount.
     */
    fun observeCount(): Observable<Int>
    fun clearTokens(): Completable
    fun updateLoginState(rememberMe: Boolean, enabled: Boolean): Completable
    fun clearLoginHistory(): Completable
    fun clearProfile(): Completable
    fun clearETag(): Completable
}
