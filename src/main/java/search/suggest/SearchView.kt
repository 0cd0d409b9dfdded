package search.suggest

import app.cms.layout.BaseModel
import em.FilterState
import em.SearchHistoryItem
import app.catalogue.UseCase
import hr.EventStream
import hr.Flow
import ir.MaybeOnErrorResumeNext
import wq.Observable
import wq.RxMaybe

interface SearchView : UseCase {

    fun getRouter(): EventStream

    fun selectTab(index: Int)

    fun selectGender(gender: Int)

    fun setKeyword(query: String)

    /**
     * The id is a Long here, while lastSearchIdSingle emits an Int.
     */
    fun setLastSearchId(id: Long)

    fun getQuery(): String

    fun showKeyboard()

    fun clearInput()

    fun scrollToPosition(pos: Int)

    fun onBackPressed()

    fun refreshResults()

    fun addHistoryItem(item: SearchHistoryItem)

    /**
     * Maybe, so it may complete without emitting an id.
     */
    fun lastSearchIdSingle(): RxMaybe<Int>

    fun historyStream(): Flow

    fun suggestionStream(): Flow

    fun keywordHistoryStream(): Flow

    /**
     * Element types are left as wildcards.
     */
    fun keywordStream(): MaybeOnErrorResumeNext<*, *>

    fun resultCountStream(): Observable<Int>

    fun categoryIdStream(): Observable<Int>

    fun searchResults(): Observable<BaseModel>

    fun filterStream(): Observable<FilterState>

}
