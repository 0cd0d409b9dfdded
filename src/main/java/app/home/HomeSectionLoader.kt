/*
 * Decides whether a flexible update dialog is due and records when it was shown. refreshData
 * stores the current time as the last-shown time. loadSection zips remote config, that stored time
 * and the launch status, then hands them with the caller's version to StaleCacheFilter. Any
 * failure along the way yields false instead of an error.
 */
package app.home

import app.config.NetworkStateObserver
import app.preferences.AppPreferencesRx
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import app.preferences.LaunchStatus
import app.catalogue.BaseUseCase

class HomeSectionLoader(
    commonPreferencesDataManager: AppPreferencesRx,
    remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    networkStateObserver: NetworkStateObserver,
    subscribeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
    observeOnScheduler: io.reactivex.rxjava3.core.Scheduler
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), HomeSection {
    val remoteConfig = remoteConfigDataManager
    val preferences = commonPreferencesDataManager

    override fun refreshData() {
        // execute comes from BaseUseCase. loadSection later reads this time back, so calling this
        // restarts the seven-day wait checked in StaleCacheFilter.
        execute(this.preferences.saveLastShowedFlexibleUpdateDialogTime(System.currentTimeMillis()))
    }

    // リモート設定・前回時刻・起動状態をまとめて判定し、エラー時は既定値を返す
    override fun loadSection(version: Int): io.reactivex.rxjava3.core.Single<Boolean> {
        val input1 = this.remoteConfig.observeConfig()
        val input2 = this.preferences.fetchLastShowedFlexibleUpdateDialogTime()
        val input3 = this.preferences.fetchLaunchStatus()
        // zip emits once all three sources succeed; an error in any of them errors the whole
        // result, which onErrorReturnItem turns into false.
        val zipped = io.reactivex.rxjava3.core.Single.zip(input1, input2, input3) { a, b, c -> Triple<RemoteConfigBusinessModel, Long?, LaunchStatus>(a, b, c) }
        // The filter applies !! to the stored time, so when no time is saved it throws inside map,
        // and that also ends as false.
        return zipped.map(
                StaleCacheFilter(
                    version,
                    this
                )
            ).onErrorReturnItem(false)
    }
}
