package app.home2

/**
 * Callbacks for refresh, next-page loading, loading-state changes and errors on the home list.
 */
interface HomeListener {

    fun onRefresh()

    fun onLoadMore()

    fun onLoadingChanged(loading: Boolean)

    fun onError()
}
