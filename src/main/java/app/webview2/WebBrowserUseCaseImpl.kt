package app.webview2

import app.bratavio.support.GarmentSupportApi
import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.preferences.AppPreferencesRx
import app.preferences.SettingsStore
import app.product6.GarmentSupportBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache

class WebBrowserUseCaseImpl(
    subscribeOnScheduler: wq.o_2,
    observeOnScheduler: wq.o_2,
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
     * Receives each config published by refreshRemoteConfig and is exposed through
     * observeUserInfo.
     */
    val userInfoSubject: tr.a_2<RemoteConfigBusinessModel> = tr.a_2.D()

    /**
     * Writes directly, unlike saveToken and saveSetting, which are run through
     * subscribeCompletable.
     */
    override fun saveValue(key: String, value: String) {
        commonPreferences.saveValue(key, value)
    }

    override fun refreshRemoteConfig() {
        // Falls back to a default config when loading fails, then publishes the result.
        val withDefault = ir.r_2(remoteConfig.observeConfig(), null, RemoteConfigBusinessModel())
        val publishing = ir.f_2(withDefault, yq.e_2<RemoteConfigBusinessModel> {
            userInfoSubject.c(it)
        })
        // Nothing loads until this subscription. Each call starts another load and publishes
        // again.
        subscribeCompletable(dr.j_2(publishing))
    }

    /**
     * Clears all saved recommended sizes, not only those for one product.
     */
    override fun clearCache() {
        bratavioMySizeAssistData.clearRecommendedSizes()
    }

    override fun getValue(key: String): String {
        return commonPreferences.getValue(key)
    }

    /**
     * Returns an empty string rather than null when no token is stored.
     */
    override fun getAccountId(): String {
        return accountPreferences.getAccessToken2().orEmpty()
    }

    override fun observeUserId(): wq.j_2<String> {
        return commonPreferences.observeUserId()
    }

    /**
     * Builds a new cache entry on every call and stores productId and size as given.
     */
    override fun saveRecommendedSize(productId: String, size: String) {
        val cache = BrataVioRecommendedSizeCache()
        cache.productId = productId
        cache.size = size
        bratavioMySizeAssistData.saveRecommendedSize(cache)
    }

    /**
     * Only stores the given token in preferences. The save is run by subscribeCompletable and is
     * not returned.
     */
    override fun exchangeToken(token: String) {
        subscribeCompletable(commonPreferences.saveToken(token))
    }

    override fun observeSessionToken(): wq.j_2<String> {
        return commonPreferences.observeSessionToken()
    }

    override fun observeUserInfo(): hr.a0_2<RemoteConfigBusinessModel> {
        return androidx.activity.b_2.g(userInfoSubject, userInfoSubject, "hide(...)")
    }
}
