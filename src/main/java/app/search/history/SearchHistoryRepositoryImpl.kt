/*
 * Backs the history repository with a SearchHistoryLocal store and a Converter. Each write wraps
 * its store call in Completable.fromAction, so nothing is written until the Completable is
 * subscribed, and the work runs on the subscriber's scheduler. observeHistory passes every list
 * the store emits through the converter to produce T.
 */
package app.search.history

import app.data.mapping.Converter
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action

class SearchHistoryRepositoryImpl<T : Any>(
    val local: SearchHistoryLocal,
    val mapper: Converter<T, List<SearchHistory>>
) : SearchHistoryRepository<T> {
    /** The local history store. */
    val historyStore: SearchHistoryLocal
        get() = local

    override fun deleteById(keywordId: Long): Completable {
        // Kind 0 selects the history-deletion branch of RunnableAction.
        return Completable.fromAction(RunnableAction(this, 0, keywordId))
    }

    override fun clearHistory(): Completable {
        return Completable.fromAction { local.clear() }
    }

    override fun insertHistory(
        type: Int,
        keyword: String,
        url: String,
        classId: Int?,
        className: String?,
        categoryId: Int?,
        categoryName: String?,
        subcategoryId: Int?,
        subcategoryName: String?,
        genderId: Int,
        title: String?,
        label: String?
    ): Completable {
        // The timestamp is read when insertHistory is called, not when the Completable runs, so a
        // delayed subscription still records the call time.
        val timestamp = System.currentTimeMillis()
        // Id 0 marks a new entry; the store's insert swaps in an existing id when it finds the
        // same search.
        return Completable.fromAction(
            saveAction(
                SearchHistory(
                    0L,
                    SearchType.getByValue(type),
                    keyword,
                    url,
                    timestamp,
                    classId,
                    className,
                    categoryId,
                    categoryName,
                    subcategoryId,
                    subcategoryName,
                    genderId,
                    title,
                    label
                )
            )
        )
    }

    override fun observeHistory(): Observable<T> = local.observeAll().map(HistoryListMapper(this))

    override fun searchByKeyword(query: String): Completable {
        // An empty query writes nothing but still completes, and here the timestamp is read only
        // when the action runs.
        return Completable.fromAction(
            Action { if (query.isNotEmpty()) local.insert(SearchHistory(type = SearchType.KEYWORD, keyword = query, timestamp = System.currentTimeMillis())) }
        )
    }

    /** Saves one history entry when run. */
    private fun saveAction(history: SearchHistory) = Action { historyStore.save(history) }
}
