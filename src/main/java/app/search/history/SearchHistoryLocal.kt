package app.search.history

import com.quamenix.data.history.entity.SearchHistory
import io.reactivex.rxjava3.core.Observable

interface SearchHistoryLocal {
    fun clear()

    /**
     * Returns the stored id. An entry describing the same search is overwritten rather than
     * duplicated.
     */
    fun insert(history: SearchHistory): Long

    fun observeAll(): Observable<List<SearchHistory>>

    fun deleteById(id: Long)

    /** Stores the entry, as insert does, without the id. */
    fun save(history: SearchHistory) {
        insert(history)
    }
}
