package app.home

import config.NetworkStateObserver
import app.preferences.AppPreferencesRx
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import support.TaggedCallback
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
        // Saves now as the check time that StaleCacheFilter subtracts from the current time, so
        // each call restarts the one-week wait.
        execute(this.preferences.saveUpdateCheckTime(System.currentTimeMillis()))
    }

    // リモート設定・前回時刻・起動状態をまとめて判定し、エラー時は既定値を返す
    override fun loadSection(version: Int): io.reactivex.rxjava3.core.Single<Boolean> {
        val input1 = this.remoteConfig.observeConfig()
        val input2 = this.preferences.observeUpdateCheckTime()
        val input3 = this.preferences.observeLaunchStatus()
        // The three inputs are given in the order the filter reads them: config, stored time,
        // launch status.
        val zipped = io.reactivex.rxjava3.core.Single.n(io.reactivex.rxjava3.internal.functions.Functions.b_2(a7.g_2.z), input1, input2, input3)
        val jobs = io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(
            io.reactivex.rxjava3.internal.operators.single.SingleMap(
                zipped,
                StaleCacheFilter(
                    version,
                    this
                )
            ),
            TaggedCallback(1),
            null
        )
        return jobs
    }
}
