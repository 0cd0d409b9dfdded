/*
 * Wraps the repository's mapper as an RxJava Function, so each emitted history list is converted
 * to T in a map step.
 */
package app.search.history

import com.quamenix.data.history.entity.SearchHistory
import io.reactivex.rxjava3.functions.Function

class HistoryListMapper<T : Any>(val repository: SearchHistoryRepositoryImpl<T>) : Function<List<SearchHistory>, T> {
    override fun apply(it: List<SearchHistory>): T = repository.mapper.convert(it)
}
