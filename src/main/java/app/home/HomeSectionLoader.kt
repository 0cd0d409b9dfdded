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
    subscribeOnScheduler: wq.o_2,
    observeOnScheduler: wq.o_2
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), HomeSection {
    val remoteConfig = remoteConfigDataManager
    val preferences = commonPreferencesDataManager

    override fun refreshData() {
        // Saves now as the check time that StaleCacheFilter subtracts from the current time, so
        // each call restarts the one-week wait.
        execute(this.preferences.saveUpdateCheckTime(System.currentTimeMillis()))
    }

    // リモート設定・前回時刻・起動状態をまとめて判定し、エラー時は既定値を返す
    override fun loadSection(version: Int): ir.r_2<Boolean> {
        val input1 = this.remoteConfig.observeConfig()
        val input2 = this.preferences.observeUpdateCheckTime()
        val input3 = this.preferences.observeLaunchStatus()
        // The three inputs are given in the order the filter reads them: config, stored time,
        // launch status.
        val zipped = wq.p_2.n(ar.a_2.b_2(a7.g_2.z), input1, input2, input3)
        val jobs = ir.r_2(
            ir.n_2(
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
