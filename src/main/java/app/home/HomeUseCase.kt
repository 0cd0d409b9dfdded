package app.home

import app.catalogue.UseCase
import app.remoteconfig2.RemoteConfigBusinessModel
import com.quamenix.data.cms.entity.CmsDataType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The home feed's use case (HomeViewModel2): its tabs, CMS sections, remote config and section
 * impressions.
 */
interface HomeUseCase : UseCase {

    /** Loads the products or styles of one CMS section; the result reaches the home feed's streams. */
    fun loadCmsData(
        query: String,
        isCached: Boolean,
        limit: Int,
        sort: String,
        filter: String,
        keywords: String,
        dataType: CmsDataType
    )

    /** The names of the home tabs. */
    fun observeIds(): Observable<List<String>>

    /** The position of the selected home tab. */
    fun observeCount(): Observable<Int>

    /** Fetches the genders the home tabs show. */
    fun fetchGenders(): Completable

    /** The home tabs with the CMS layouts of each, as the last fetchGenders loaded them. */
    fun observeGendersAndList(): Observable<Pair<List<String>, app.catalogue.item.HomeBusinessModelMap>>

    /** listener runs when the remote config is to be read again. */
    fun setRefreshListener(listener: () -> Unit)

    fun getRemoteConfig(): Single<RemoteConfigBusinessModel>

    /** Reports that a CMS section was shown. */
    fun trackContentImpression(
        title: String,
        isRanking: Boolean,
        isStyle: Boolean,
        isVisible: Boolean?,
        pageType: String,
        isPreCalculated: Boolean?,
        isFirstByDisplayOrder: Boolean?
    )

    /** Replaces the products of the feed's collections from position on. */
    fun updateProducts(position: Int, products: List<Any>)

    fun setSelectedPosition(position: Int)

    fun setSelectedSectionId(id: Int)

    /** Ends the loading state once a load has finished. */
    fun onLoadingFinished()
}
