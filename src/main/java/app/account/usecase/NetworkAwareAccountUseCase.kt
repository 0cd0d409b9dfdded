/*
 * Account use case that hands its two schedulers and network observer to BaseUseCase and reads
 * account data from a SettingsSource.
 */
package app.account.usecase

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.preferences.SettingsSource
import app.preferences.sizeInfo
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Completable

class NetworkAwareAccountUseCase(subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler, networkStateObserver: NetworkStateObserver, private val accountDataManager: SettingsSource) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), AccountUseCase {
    /**
     * Returns the imported sizeInfo property of the settings source as the Completable.
     */
    override fun getAccountData(): Completable =
        accountDataManager.sizeInfo
}
