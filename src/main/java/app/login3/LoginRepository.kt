package app.login3

import io.reactivex.rxjava3.core.Completable

import io.reactivex.rxjava3.core.Observable

interface LoginRepository<LOGIN_BUSINESS_MODEL> {
    /**
     * Complete login using given [authKey] and [basketId].
     * Returns an [Completable] defining the login behaviour
     */
    fun login(authKey: String, basketId: String): Completable

    /**
     * Successful logins deliver their results here rather than through login().
     */
    fun getLoginResults(): Observable<LOGIN_BUSINESS_MODEL & Any>
}
