/*
 * Runs startup as one Completable: localization loading first, then account sync.
 */
package session.startup

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.preferences.SettingsSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import localization.LocalizationDataManager

class StartupUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val localizationDataManager: LocalizationDataManager,
    val accountDataManager: SettingsSource
) : BaseUseCase(
    subscribeOnScheduler,
    observeOnScheduler,
    networkStateObserver
), StartupUseCase {

    /**
     * Localization loads on subscribeOnScheduler and signals on observeOnScheduler; a load error
     * goes to handleFailure but still ends the chain, so the account sync is never subscribed.
     */
    override fun execute(): Completable {
        // syncAccount() is called when execute runs, but its Completable starts only after
        // localization completes.
        return localizationDataManager
            .loadLocalization(true)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doOnError(
                StartupErrorConsumer<Throwable>(this)
            )
            .andThen(
                accountDataManager.syncAccount()
            )
    }
}
