package app.webview2

import app.catalogue.UseCase
import app.remoteconfig2.RemoteConfigBusinessModel

/**
 * Access used by web screens to preferences, tokens, remote config and saved recommended sizes.
 */
interface WebBrowserUseCase : UseCase {
    fun clearCache()
    fun exchangeToken(token: String)
    fun getAccountId(): String
    fun getValue(key: String): String
    fun observeSessionToken(): wq.j_2<String>
    fun observeUserInfo(): hr.a0_2<RemoteConfigBusinessModel>
    fun observeUserId(): wq.j_2<String>
    fun refreshRemoteConfig()
    fun saveRecommendedSize(productId: String, size: String)
    fun saveValue(key: String, value: String)
}
