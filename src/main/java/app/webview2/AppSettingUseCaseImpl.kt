/*
 * Reads and writes a boolean setting through AppPreferencesRx and relies on BaseUseCase to
 * subscribe to the save.
 */
package app.webview2

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.preferences.AppPreferencesRx
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class AppSettingUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    commonPreferencesDataManager: AppPreferencesRx
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), AppSettingUseCase {
    val commonPreferences: AppPreferencesRx = commonPreferencesDataManager

    /**
     * Returns the preference Single unchanged, with no schedulers applied here.
     */
    override fun observeSetting(): Single<Boolean> {
        return commonPreferences.observeSetting()
    }

    /**
     * The save Completable goes to subscribeCompletable instead of being returned, so callers get
     * no completion or error signal.
     */
    override fun saveSetting(value: Boolean) {
        subscribeCompletable(commonPreferences.saveSetting(value))
    }
}
