/*
 * Backs WebBrowserUseCase with preferences, a garment size store and a remote config source.
 * refreshRemoteConfig loads the config and pushes it into userInfoSubject, which observeUserInfo
 * exposes, so observers get configs regardless of who asked for the refresh. Writes that yield
 * Completables are handed to BaseUseCase.subscribeCompletable instead of being returned.
 */
package app.webview2

import app.bratavio.support.GarmentSupportApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.preferences.AppPreferencesRx
import app.preferences.SettingsStore
import app.product6.GarmentSupportBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache

internal class WebBrowserUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    accountPreferences: SettingsStore,
    commonPreferencesDataManager: AppPreferencesRx,
    bratavioMySizeAssistDataManager: GarmentSupportApi<GarmentSupportBusinessModel>,
    remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), WebBrowserUseCase {

    val accountPreferences: SettingsStore = accountPreferences
    val bratavioMySizeAssistData: GarmentSupportApi<GarmentSupportBusinessModel> =
        bratavioMySizeAssistDataManager
    val commonPreferences: AppPreferencesRx = commonPreferencesDataManager
    val remoteConfig: RemoteConfigSource<RemoteConfigBusinessModel> =
        remoteConfigDataManager
    /**
     * A BehaviorSubject keeps the latest config, so a subscriber joining after a refresh receives
     * it at once.
     */
    val userInfoSubject: BehaviorSubject<RemoteConfigBusinessModel> = BehaviorSubject.create()

    override fun saveValue(key: String, value: String) {
        commonPreferences.putPreference(key, value)
    }

    override fun refreshRemoteConfig() {
        // Falls back to a default config when loading fails, then publishes the result.
        val withDefault = remoteConfig.observeConfig().onErrorReturnItem(RemoteConfigBusinessModel())
        // Errors are replaced with a value before this point, so the subject only ever gets onNext
        // here and never terminates, and later refreshes still reach observers.
        val publishing = withDefault.doOnSuccess {
            userInfoSubject.onNext(it)
        }
        // ignoreElement drops the config value, which has already reached the subject in
        // doOnSuccess.
        subscribeCompletable(publishing.ignoreElement())
    }

    override fun clearCache() {
        bratavioMySizeAssistData.clearRecommendedSizes()
    }

    override fun getValue(key: String): String {
        return commonPreferences.getPreference(key)
    }

    override fun getAccountId(): String {
        // A null token comes back as an empty string, not null.
        return accountPreferences.getAccessToken2().orEmpty()
    }

    override fun observeUserId(): Observable<String> {
        return commonPreferences.fetchBratavioSessionId()
    }

    override fun saveRecommendedSize(productId: String, size: String) {
        // Builds a fresh cache entity on each call that holds only productId and size.
        val cache = BrataVioRecommendedSizeCache()
        cache.productId = productId
        cache.size = size
        bratavioMySizeAssistData.saveRecommendedSize(cache)
    }

    override fun exchangeToken(token: String) {
        // Saves the token as the estimation token, and because the Completable goes to
        // subscribeCompletable, callers get no result.
        subscribeCompletable(commonPreferences.saveBratavioEstimationToken(token))
    }

    override fun observeSessionToken(): Observable<String> {
        return commonPreferences.fetchBratavioEstimationToken()
    }

    override fun observeUserInfo(): Observable<RemoteConfigBusinessModel> {
        // hide() stops callers from casting back to the subject and pushing values into it.
        return userInfoSubject.hide()
    }
}
