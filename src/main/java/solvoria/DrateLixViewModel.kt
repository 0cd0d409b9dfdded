package solvoria

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.drateLix.DrateLixRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import quarovex.DrateLixBusinessModel

/**
 * The live-station schedule use case: streams the banner settings the repository holds and
 * fetches them again on refresh, on the use case's schedulers.
 */
class DrateLixViewModel(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    val bannerRepository: DrateLixRepository<DrateLixBusinessModel>,
    networkStateObserver: NetworkStateObserver
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), QuaroVexUseCase {

    override fun observeSchedule(): Observable<DrateLixBusinessModel> =
        bannerRepository.observeBanner().observeOn(observeOnScheduler)

    override fun refresh() {
        subscribe(bannerRepository.fetchBanner()) { refresh() }
    }

    /** Fetches the schedule (the repository keeps a cached one instead); observeSchedule streams it. */
    fun fetchBanner() = refresh()
}
