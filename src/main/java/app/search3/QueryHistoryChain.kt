package app.search3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

/** Saves the searched text to the search history; a missing text saves nothing. */
class QueryHistoryChain(val owner: SearchPresenter, val query: String?) : () -> CompletableSource {
    override fun invoke(): CompletableSource =
        query?.let { owner.queryHistoryDataManager.searchByKeyword(it) } ?: Completable.complete()
}
