/*
 * Contract for the search use case. Imperative calls change the tab, gender, keyword and input
 * state. RxJava streams let the screen subscribe to history, suggestions, counts, results and
 * filter state.
 */
package search.suggest

import app.cms.layout.BaseModel
import em.FilterState
import em.SearchHistoryItem
import app.catalogue.UseCase
import em.SearchHistoryList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

interface SearchView : UseCase {

    fun getRouter(): Observable<SearchHistoryList>

    fun selectTab(index: Int)

    fun selectGender(gender: Int)

    fun setKeyword(query: String)

    fun setLastSearchId(id: Long)

    fun getQuery(): String

    fun showKeyboard()

    fun clearInput()

    fun scrollToPosition(pos: Int)

    fun onBackPressed()

    fun refreshResults()

    fun addHistoryItem(item: SearchHistoryItem)

    /**
     * Returns a Maybe, so it can complete without emitting an id.
     */
    fun lastSearchIdSingle(): Maybe<Int>

    /**
     * These streams are star-projected, so the contract fixes no element type and subscribers must
     * cast what they receive.
     */
    fun historyStream(): Observable<*>

    fun suggestionStream(): Observable<*>

    fun keywordHistoryStream(): Observable<*>

    fun keywordStream(): Single<*>

    fun resultCountStream(): Observable<Int>

    fun categoryIdStream(): Observable<Int>

    fun searchResults(): Observable<BaseModel>

    fun filterStream(): Observable<FilterState>

}
