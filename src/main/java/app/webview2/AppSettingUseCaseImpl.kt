package app.webview2

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.preferences.AppPreferencesRx

class AppSettingUseCaseImpl(
    subscribeOnScheduler: wq.o_2,
    observeOnScheduler: wq.o_2,
    networkStateObserver: NetworkStateObserver,
    commonPreferencesDataManager: AppPreferencesRx
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), AppSettingUseCase {
    val commonPreferences: AppPreferencesRx = commonPreferencesDataManager

    /**
     * Returns the preferences stream as is, with no schedulers applied here.
     */
    override fun observeSetting(): wq.p_2<Boolean> {
        return commonPreferences.observeSetting()
    }

    /**
     * Returns nothing; the save is handed to subscribeCompletable, not returned to the caller.
     */
    override fun saveSetting(value: Boolean) {
        subscribeCompletable(commonPreferences.saveSetting(value))
    }
}
