/*
 * Search-history operations exposed as deferred Completables, plus a stream of the stored history
 * converted to T.
 */
package app.search.history

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface SearchHistoryRepository<T : Any> {
    fun deleteById(keywordId: Long): Completable
    /** Deletes the saved search of that id, as deleteById. */
    fun deleteHistory(keywordId: Long): Completable = deleteById(keywordId)
    fun clearHistory(): Completable
    /**
     * type is a SearchType value, and the class, category and subcategory fields are nullable for
     * entries not tied to them.
     */
    fun insertHistory(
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
    ): Completable

    fun observeHistory(): Observable<T>
    /**
     * Records query as a keyword search entry.
     */
    fun searchByKeyword(query: String): Completable
}
