package product.selection

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import io.reactivex.rxjava3.core.Scheduler

/**
 * Adds no behaviour; scheduling and network checks come entirely from BaseUseCase with these three
 * arguments.
 */
class ProductSelectionUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    // The thread on which observers are to be notified
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
) : BaseUseCase(
    // execution thread
    subscribeOnScheduler,
    // post execution thread
    observeOnScheduler,
    // network connection checker
    networkStateObserver
), ProductSelectionUseCase
