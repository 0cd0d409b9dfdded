/*
 * Returns true only when stalenessDaysForFlexibleUpdate is at most version, at least 604800000 ms
 * (seven days) have passed since the stored time, and launch status is NORMAL. A null time throws.
 */
package app.home

import app.preferences.LaunchStatus
import app.remoteconfig2.RemoteConfigBusinessModel

// 指定値が設定値以上、前回時刻から1週間以上経過、かつ通常起動のときtrue
class StaleCacheFilter(val version: Int, val repository: HomeSectionLoader) : io.reactivex.rxjava3.functions.Function<Triple<RemoteConfigBusinessModel, Long?, LaunchStatus>, Boolean> {
    override fun apply(it: Triple<RemoteConfigBusinessModel, Long?, LaunchStatus>): Boolean {
        return it.first.stalenessDaysForFlexibleUpdate <= this.version && System.currentTimeMillis() - it.second!! >= 604800000L && it.third == LaunchStatus.NORMAL
    }
}
