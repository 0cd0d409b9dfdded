package app.home2

/**
 * Callbacks for refresh, next-page loading, loading-state changes and errors on the home list.
 */
interface HomeListener {

    fun onRefresh()

    fun onLoadMore()

    fun onLoadingChanged(loading: Boolean)

    fun onError()

    /** The screen is paused: the items stop their players, as on onLoadMore. */
    fun onPause() = onLoadMore()

    /** The screen is back: the items play again, as on onError. */
    fun onResume() = onError()
}
