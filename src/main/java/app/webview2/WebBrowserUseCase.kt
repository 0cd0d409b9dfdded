/*
 * Contract for the web screen's storage and config needs: key/value preferences, tokens and ids as
 * streams, saved size recommendations, and a remote config that observeUserInfo delivers after
 * refreshRemoteConfig loads it.
 */
package app.webview2

import app.catalogue.UseCase
import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.core.Observable

interface WebBrowserUseCase : UseCase {
    fun clearCache()
    fun exchangeToken(token: String)
    fun getAccountId(): String
    fun getValue(key: String): String
    fun observeSessionToken(): Observable<String>
    fun observeUserInfo(): Observable<RemoteConfigBusinessModel>
    fun observeUserId(): Observable<String>
    fun refreshRemoteConfig()
    fun saveRecommendedSize(productId: String, size: String)
    fun saveValue(key: String, value: String)
}
