package app.home

import app.catalogue.UseCase
import app.catalogue.item.HomeBusinessModel
import app.catalogue.item.HomeBusinessModelMap
import app.data.mapping.EdgeStrategy
import app.model.MemberBannerBusinessModel
import app.remoteconfig2.RemoteConfigBusinessModel
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The home screen's use case: its CMS sections, products, genders, badges and login state.
 * HomePresenter implements it.
 */
interface HomeContract : UseCase {
    fun reloadFavorites()
    fun observeGenderNames(): Observable<List<String>>
    fun observeGenderItem(): Single<*>
    fun getAccountId(): String
    fun observeLoginState(): Single<Boolean>
    fun observeBadgeCount(): Observable<Int>
    fun observeTaxonomy(): Observable<*>
    fun observeSwitchableGenders(): Observable<Pair<List<String>, Boolean>>
    fun scheduleDailyRefresh()
    fun observeStoreInfo(): Observable<VideoSetting>
    fun loadHomeProducts(scheme: String, login: Boolean, country: Boolean, foreign: Boolean?, screenType: String, breakpoint_up: Boolean?, switch: Boolean?)
    fun loadCmsContent(editStrategy: EdgeStrategy<*, *>?)
    fun refreshMappingData()
    fun clearMessages(): Completable
    fun reloadProducts()
    fun reloadCmsOnError()
    fun observeHomeBusinessModels(): Observable<Pair<List<String>, HomeBusinessModelMap>>
    fun observeCollectionState(): Observable<List<String>>
    fun fetchProduct(itemInfo: Int)
    fun loadProductCollection(networkRequestData: Int?, productIds: List<Int>)
    fun observePageIndex(): Observable<Int>
    fun syncCmsContents()
    fun setCookie(url: String, value: String): Completable
    fun toggleFavorite(favoriteProduct: Int)
    fun getPreferenceState(): Single<Boolean>
    fun observeProductStyles(): Observable<Boolean>
    fun observeProductCount(): Single<Int>
    fun getRemoteConfigOrDefault(): Single<RemoteConfigBusinessModel>
    fun observeHomeState(): Observable<MemberBannerBusinessModel>
    fun prefetchCmsData(): Completable
    fun observeHomeItems(): Observable<HomeBusinessModel>
    fun loadPagedProducts(productDataManager: String?, appStart: Boolean, switchChecked: Int, superType: String?, productId: String?, order: String, dataType: CmsDataType)
}
