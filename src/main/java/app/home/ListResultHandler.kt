/*
 * Publishes the map from a pair's second half: its genders to sortedItems, its tickers to
 * rankingSubject and the whole map to storeRecommendSubject.
 */
package app.home

import app.catalogue.item.HomeBusinessModelMap

class ListResultHandler(private val viewModel: HomeViewModel2) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        val listResult = (it as Pair<*, HomeBusinessModelMap>).second
        viewModel.sortedItems = listResult.genders.orEmpty()

        // Skipping an empty list keeps rankingSubject's last tickers.
        if (listResult.floatingTickers.isNotEmpty()) {

            viewModel.rankingSubject.onNext(listResult.floatingTickers)
        }

        viewModel.storeRecommendSubject.onNext(listResult)
    }
}
