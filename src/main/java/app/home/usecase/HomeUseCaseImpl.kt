/*
 * Connects the config source, the affiliate fetcher and preferences to the streams the home screen
 * observes. Config loads push into resultSubject, and affiliate fetches push into uriSubject. Both
 * are PublishSubjects, so observers must subscribe before the matching load call or they miss its
 * emission. Subscriptions are added to the base class's disposables. selectTab stores the chosen
 * tab and lowers a stored count.
 */
package app.home.usecase

import android.net.Uri
import app.affiliate.AffiliateDataManager
import app.catalogue.BaseUseCase
import app.config.NetworkMonitor
import app.preferences.AppPreferencesRx
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

class HomeUseCaseImpl(subscribeOnScheduler: Scheduler,
                      observeOnScheduler: Scheduler,
                      networkStateObserver: NetworkMonitor,
                      commonPreferencesDataManager: AppPreferencesRx,
                      remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
                      affiliateDataManager: AffiliateDataManager
)
    : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), HomeUseCase {

    private val commonPreferences = commonPreferencesDataManager
    private val remoteConfig = remoteConfigDataManager
    private val affiliate = affiliateDataManager
    /**
     * Once a refresh error terminates this subject, later config loads emit nothing to it.
     */
    private val resultSubject = PublishSubject.create<RemoteConfigBusinessModel>()
    private val uriSubject = PublishSubject.create<Uri>()

    override fun observeUri(): Observable<Uri> = uriSubject.hide()

    override fun loadRemoteConfig() {
        subscribeCompletable(
            remoteConfig.observeConfig()
                .doOnSuccess { resultSubject.onNext(it) }
                .ignoreElement()
        )

        // Errors reported by the config source end the result stream
        remoteConfig.observeRefresh().subscribeBy(onNext = {
            resultSubject.onError(it)
        }).addTo(disposables)
    }

    override fun loadAffiliateUri(uri: Uri) {
        subscribeCompletable(
            affiliate.fetchAffiliateUri(uri)
                .doOnSuccess {
                    // A null result emits nothing rather than an error, while a fetch error
                    // terminates uriSubject.
                    it.result?.let(Uri::parse)?.let(uriSubject::onNext)
                }.doOnError(uriSubject::onError)
                .ignoreElement()
        )
    }

    override fun observeResult(): Observable<RemoteConfigBusinessModel> = resultSubject.hide()

    override fun selectTab(tab: String?) {
        // Reads the count first, then writes in flatMap, so the written value depends on the value
        // read.
        val update = commonPreferences.getCount()
                .l()
                .g(observeOnScheduler)
                .k(subscribeOnScheduler)
                .flatMap {
                    // A null tab leaves the stored tab as is; the count is lowered either way.
                    tab?.let {
                        commonPreferences.setTab(it)
                    }

                    // Decrements the stored count but clamps it at zero: a count of 3 becomes 2,
                    // while 0 stays 0.
                    commonPreferences.setCount(maxOf(0, it - 1))
                }

        update.l().subscribe().addTo(disposables)
    }
}
