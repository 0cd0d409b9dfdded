package app.home2

/**
 * Told how the videos of a banner should play as the home feed loads, fails, refreshes and pages.
 */
interface BannerPlaybackListener {

    fun onError()

    fun onLoadingChanged(loading: Boolean)

    fun onRefresh()

    fun onLoadMore()
}
