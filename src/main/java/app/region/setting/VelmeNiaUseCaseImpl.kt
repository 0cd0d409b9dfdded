/*
 * A region use case backed by a RegionRepository. The default region is always JP. The current
 * region is read from the repository, using the default region's code, when the returned Single is
 * subscribed. Setting a region wraps the repository write in a completable.
 */
package app.region.setting

import app.catalogue.BaseUseCase
import app.config.CountryCode
import app.config.NetworkStateObserver
import app.device.data.RegionRepository
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class VelmeNiaUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val regionDataManager: RegionRepository
) : BaseUseCase(
    subscribeOnScheduler,
    observeOnScheduler,
    networkStateObserver
), VelmeNia {
    override fun getDefaultRegion(): Single<CountryCode> {
        return Single.just(CountryCode.JP)
    }

    override fun observeCurrentRegion(): Single<CountryCode> =
        getDefaultRegion().map { CountryCode.fromCode(regionDataManager.getRegion(it.code)) }

    override fun setRegion(region: CountryCode): CompletableFromAction {
        // The write sits in the lambda given to CompletableFromAction, so calling setRegion does not perform it
        // directly.
        return CompletableFromAction {
            regionDataManager.setRegion(region)
        }
    }
}
