package app.remoteconfig2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Screen side of the remote config flow: loading, refresh state, navigation events and closing.
 */
interface RemoteConfigView {
    fun showLoading()
    fun onStartupActivityCreated()
    fun getUiState(): Observable<String>
    fun setRefreshing(refreshing: Boolean)
    fun getNavigationEvents(): Single<Boolean>
    fun checkAppStatus()

    /** false records that the onboarding need not be shown again. */
    fun setShowOnboarding(show: Boolean)
}
