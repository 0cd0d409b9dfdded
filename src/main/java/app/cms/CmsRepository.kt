package app.cms

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The five type parameters are fixed per implementation, and each observe method below emits the
 * matching one.
 */
interface CmsRepository<LIST_BUSINESS_MODEL : Any,TICKER_BUSINESS_MODEL : Any, CATEGORY_BUSINESS_MODEL,BANNER_BUSINESS_MODEL : Any, PDP_CMS_BUSINESS_MODEL : Any> {
    // refresh API
    fun refreshTicker(): Completable
    fun refreshList(forceRefresh: Boolean): Completable
    fun refreshBanner(forceNetwork: Boolean): Completable
    fun refreshPdpInfo(): Completable

    // update
    fun selectGender(selectedGender: String): Completable
    fun setGenders(genders: List<String>)

    // observer
    fun observeGenders(): Observable<Pair<List<String>, Boolean>> // Pair 0 is genders(list) of products, Pair 1 is isShowHomeTutorial flag from SharedPreferences
    fun observeSelectedGender(): Observable<String>
    fun observeGendersAndList(): Observable<Pair<List<String>, LIST_BUSINESS_MODEL>>
    fun observeTicker(): Observable<TICKER_BUSINESS_MODEL>
    fun observeList (): Observable<LIST_BUSINESS_MODEL>
    fun observeCategory (gender:String): Observable<Pair<String, CATEGORY_BUSINESS_MODEL>>

    /** Loads the categories of a gender by selecting it; they arrive through observeCategory. */
    fun refreshCategories(gender: String): Completable = selectGender(gender)

    /** The categories of a gender, paired with the gender they belong to. */
    fun observeCategories(gender: String): Observable<Pair<String, CATEGORY_BUSINESS_MODEL>> = observeCategory(gender)
    fun observeBanner(): Observable<BANNER_BUSINESS_MODEL>
    fun observePdpCms(): Observable<PDP_CMS_BUSINESS_MODEL>

    /**
     * Emits only the gender lists, without the list model that observeGendersAndList pairs with
     * them.
     */
    val genders: Observable<List<String>>

    // local cache
    fun setTicker(tickerText: String)
    /**
     * Returns a Completable, so nothing is cleared until it is subscribed.
     */
    fun clearLocalCache(): Completable

    fun refreshPdpCmsList():Completable
}
