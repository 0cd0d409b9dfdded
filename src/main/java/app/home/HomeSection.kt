/*
 * Pairs a fire-and-forget refresh with a version-based Boolean check delivered as a Single.
 */
package app.home

interface HomeSection {
    fun refreshData()
    fun loadSection(version: Int): io.reactivex.rxjava3.core.Single<Boolean>
}
