package app.account.usecase

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.preferences.SettingsSource
import wq.Scheduler
import wq.b_2

class NetworkAwareAccountUseCase(subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler, networkStateObserver: NetworkStateObserver, private val accountDataManager: SettingsSource) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), AccountUseCase {
    /**
     * Reads sizeInfo straight from the settings source; the schedulers and network observer are
     * only handed to the base class.
     */
    override fun getAccountData(): b_2 =
        accountDataManager.sizeInfo
}
