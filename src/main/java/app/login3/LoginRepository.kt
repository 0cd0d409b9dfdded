package app.login3

import rx.ObservableResult

import streams.Flow

interface LoginRepository<LOGIN_BUSINESS_MODEL> {
    /**
     * Complete login using given [authKey] and [basketId].
     * Returns an [ObservableResult] defining the login behaviour
     */
    fun login(authKey: String, basketId: String): ObservableResult

    /**
     * Successful logins deliver their results here rather than through login().
     */
    fun getLoginResults(): Flow<LOGIN_BUSINESS_MODEL?>
}
