/*
 * Fetches a token and the remote config, then republishes them through two PublishSubjects.
 * refresh feeds titleSubject, and loadRemoteConfig feeds resultSubject. The observe methods wrap
 * those subjects so callers cannot push into them. Observers must subscribe before the load
 * methods emit, because PublishSubject keeps no past values.
 */
package app.itemlist

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.device.data.SessionStateSource
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler

class ItemListViewModelImpl(
        subscribeOnScheduler: Scheduler,
        observeOnScheduler: Scheduler,
        val minVersion: Int,
        networkStateObserver: NetworkStateObserver,
        val devicesDataManager: SessionStateSource,
        val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
        ItemListViewModel {

    val resultSubject = PublishSubject.create<RemoteConfigBusinessModel>()
    val titleSubject = PublishSubject.create<String>()

    override fun refresh() {

        // The token survives only through the titleSubject side effect; ignoreElement reduces the
        // stream to completion or error.
        val completable = devicesDataManager
            .observeToken(refresh = false)
            // update subject
            .doOnSuccess(titleSubject::onNext)

            .ignoreElement()

        subscribeCompletable(completable)
    }

    override fun loadRemoteConfig() {
        // subscribe to completable
        val completable = remoteConfigDataManager.observeConfig()
            // update subject
            .doOnSuccess(resultSubject::onNext)

            .ignoreElement()

        subscribeCompletable(completable)

        // subscribe to refresh observable
        remoteConfigDataManager.observeRefresh()
            .subscribeBy(onError = resultSubject::onError)
            .addTo(disposables)
    }

    override fun observeResults(): ObservableMap<RemoteConfigBusinessModel, Boolean> {
        // Through NewerVersionFilter: with maintenance mode on, minVersion 5 and
        // maintenanceDisabledAppVersion 7 give true, while minVersion 7 or maintenance off gives
        // false.
        return ObservableMap(ObservableHide(resultSubject), NewerVersionFilter(this))
    }

    override fun observeSubtitle(): ObservableHide<RemoteConfigBusinessModel> {
        return ObservableHide(resultSubject)
    }

    override fun observeTitle(): ObservableHide<String> {
        return ObservableHide(titleSubject)
    }
}
