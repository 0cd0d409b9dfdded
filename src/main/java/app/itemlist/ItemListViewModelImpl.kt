package app.itemlist

import app.catalogue.BaseUseCase
import app.config.NetworkMonitor
import app.device.data.SessionStateSource
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import hr.a0_2
import hr.f0_2
import hr.l0_2
import hr.m0_2
import or.addTo
import or.subscribeBy
import tr.b_2
import wq.o_2

class ItemListViewModelImpl(
        subscribeOnScheduler: o_2,
        observeOnScheduler: o_2,
        val minVersion: Int,
        networkStateObserver: NetworkMonitor,
        val devicesDataManager: SessionStateSource,
        val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
        ItemListViewModel {

    val resultSubject = b_2.create<RemoteConfigBusinessModel>()
    val titleSubject = b_2.create<String>()

    override fun refresh() {

        // Each token that arrives here is pushed to titleSubject and becomes the next observeTitle
        // value.
        val completable = devicesDataManager
            .observeToken(forceRefresh = false)
            // update subject
            .doOnSuccess(titleSubject::c)

            .ignoreElement()

        // The value has already been delivered by doOnSuccess, so only completion or failure
        // reaches here.
        subscribeCompletable(completable)
    }

    override fun loadRemoteConfig() {
        // subscribe to completable
        val completable = remoteConfigDataManager.observeConfig()
            // update subject
            .doOnSuccess(resultSubject::c)

            .ignoreElement()

        // Refresh failures are sent to resultSubject as an error, so observeSubtitle and
        // observeResults see them too. Every call adds another refresh subscription to
        // disposables.
        subscribeCompletable(completable)

        // subscribe to refresh observable
        remoteConfigDataManager.observeRefresh()
            .subscribeBy(onError = resultSubject::onError)
            .addTo(disposables)
    }

    override fun observeResults(): f0_2<RemoteConfigBusinessModel, Boolean> {
        // Every result goes through NewerVersionFilter, which reads minVersion from this instance.
        return f0_2(m0_2(l0_2(resultSubject)), NewerVersionFilter(this))
    }

    /**
     * This shares resultSubject with observeResults, so both receive the same config emissions.
     */
    override fun observeSubtitle(): a0_2<RemoteConfigBusinessModel> {
        return resultSubject.hide()
    }

    override fun observeTitle(): a0_2<String> {
        return titleSubject.hide()
    }
}
