package app.remoteconfig2

import hr.a0_2

/**
 * Screen side of the remote config flow: loading, refresh state, navigation events and closing.
 */
interface RemoteConfigView {
    fun showLoading()
    fun hideLoading()
    fun getUiState(): a0_2
    fun setRefreshing(refreshing: Boolean)
    fun getNavigationEvents(): ir.r_2
    fun finish()
}
