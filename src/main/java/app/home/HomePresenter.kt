/*
 * Presenter for the home screen that builds its data from the CMS, product, favorite, preference
 * and config sources as RxJava streams. Query methods return composed streams for the view to
 * subscribe to. Command methods either pass their work to BaseUseCase.executeCall or subscribe to
 * it here and add the subscription to disposables, usually turning errors into completion. The
 * position from observeBadgeCount picks the gender in observeGenderItem, loadHomeProducts and
 * observeHomeItems. observeHomeItems may write pageIndexSubject once, and observePageIndex exposes
 * that subject read-only.
 */
package app.home

import app.binding.adapter.NetworkStateObserver
import app.cache.CookieDataManager
import app.cache.MappingRepository
import app.catalogue.BaseUseCase
import app.catalogue.TaxonomyLevel
import app.catalogue.UseCase
import app.catalogue.item.CategoryData
import app.catalogue.item.HomeBusinessModel
import app.catalogue.item.HomeBusinessModelMap
import app.catalogue.item.HomeItem
import app.catalogue.item.NewCategoryData
import app.cms.CmsRepository
import app.config.SiteConfig
import app.data.search.StoreSearchApi
import app.device.data.SessionStateSource
import app.favorite.FavoriteRepository
import app.message.MessageService
import app.model.MemberBannerBusinessModel
import app.navigation.NavigationRepository
import app.product4.ProductDataSource2
import app.numbers.TaxonomyEntity
import app.numbers.TaxonomyItem
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.preferences.SettingsStore
import app.product4.ProductDataSource
import app.productlist3.FavoriteAllBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import app.search.history.SearchHistoryRepository
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.Calendar

class HomePresenter(subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler, networkStateObserver: NetworkStateObserver, val searchDataManager: StoreSearchApi<*, *, *, *>, val productDataManager: ProductDataSource<*, *, *, TaxonomyEntity, *, *, *, *, *, *, *, *, *>, val queryHistoryDataManager: SearchHistoryRepository<*>, val cmsDataManager: CmsRepository<HomeBusinessModelMap, *, *, *, *>, val favoriteDataManager: FavoriteRepository<FavoriteAllBusinessModel, *>, val mappingDataManager: MappingRepository<*>, val commonPreferencesDataManager: AppPreferencesRx, val featureFlagsConfiguration: SiteConfig, val accountPreferencesDataManager: SettingsSource, val devicesDataManager: SessionStateSource, val productStylesDataManager: ProductDataSource2<*, *, *>, val accountPreferences: SettingsStore, val cookieDataManager: CookieDataManager, val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>, val messageDataManager: MessageService<*>, val cmsERDataManager: NavigationRepository<*>) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), HomeContract {
    /**
     * Within this class, only observeHomeItems writes to it, and only while it has no value yet,
     * so it holds at most one page index set here.
     */
    val pageIndexSubject = BehaviorSubject.create<Int>()

    override fun reloadFavorites() {
        // The sync is built inside the lambda handed to executeCall and runs with showLoading off,
        // unlike refreshMappingData and reloadProducts.
        executeCall({
            return@executeCall favoriteDataManager.syncFavorites().observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler)
        }, showLoading = false)
    }

    override fun observeGenderNames(): Observable<List<String>> {
        return cmsDataManager.observeGenders()
    }

    override fun observeGenderItem(): Single<TaxonomyItem> {
        // Only the first value of each stream is used, so the result reflects the taxonomy and
        // position at call time. For example, genders [A, B] with position -1 gives A, and with
        // position 1 gives B.
        return Single.zip(observeTaxonomy().firstOrError(), observeBadgeCount().firstOrError(), BiFunction<TaxonomyEntity, Int, TaxonomyItem> { taxonomy, genderPosition ->
            val genders = taxonomy.items[TaxonomyLevel.GENDER] ?: emptyList()
            if (genders.isNotEmpty()) {
                if (genderPosition < 0) genders[0] else genders[genderPosition]
            } else {
                // An empty gender level yields a placeholder item with id 0 and empty strings and
                // lists.
                TaxonomyItem(0, "", "", emptyList(), emptyList())
            }
        })
    }

    override fun getAccountId(): String {
        // A missing account id is returned as an empty string rather than null.
        return accountPreferences.getAccountId() ?: ""
    }

    override fun observeLoginState(): Single<Boolean> {
        return commonPreferencesDataManager.observeLoginState()
    }

    // The stored position wins; a negative one falls back to the product data source's position.
    override fun observeBadgeCount(): Observable<Int> {
        // combineLatest emits only after both sources have emitted, then again on every change. A
        // stored -1 with a product value of 2 gives 2, while a stored 0 gives 0.
        return Observables.combineLatest(commonPreferencesDataManager.observeCount(), productDataManager.observeCount())
            .flatMap { (user, product) -> if (user >= 0) Observable.just(user) else Observable.just(product) }
    }

    override fun observeTaxonomy(): Observable<TaxonomyEntity> {
        val appCategoryFlag = productDataManager.appCategoryFlag().observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler)
        // A true flag is filtered out, so the stream stays silent. Each false emission starts a
        // new taxonomy fetch, mapped by TaxonomyEntityMapper.
        return appCategoryFlag.filter { !it }.flatMap { productDataManager.observeTaxonomyList().toObservable().map(TaxonomyEntityMapper) }
    }

    override fun observeSwitchableGenders(): Observable<Pair<List<String>, Boolean>> {
        return cmsDataManager.observeGendersAndList()
    }

    override fun scheduleDailyRefresh() {
        // Tomorrow at 02:00:00
        val calendar = Calendar.getInstance()
        // Calendar.add rolls over the month and year, so the 31st of January becomes the 1st of
        // February. The time is in the device's default time zone.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 2)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        executeCall(commonPreferencesDataManager.scheduleRefresh(calendar.timeInMillis))
    }

    override fun observeStoreInfo(): Observable<VideoSetting> {
        return commonPreferencesDataManager.observeStoreInfo()
    }

    override fun loadHomeProducts(scheme: String, login: Boolean, country: Boolean, foreign: Boolean?, screenType: String, breakpoint_up: Boolean?, switch: Boolean?) {
        // Picks the gender name at the current position. A position that is negative or out of
        // range falls back to the first gender, and an empty list gives "". For example, [women,
        // men] with position 5 gives women.
        val genderSingle = Single.zip(
            cmsDataManager.observeGenders().firstOrError(),
            observeBadgeCount().firstOrError(),
            BiFunction<List<String>, Int, String> { genders, genderPosition -> genders.getOrElse(genderPosition) { genders.firstOrNull() ?: "" } })
        // The session id, account id and gender each come from the first value of their stream. A
        // null id fails the !! check inside flatMapCompletable, which sends the chain down the
        // error path below.
        Singles.zip(devicesDataManager.observeSessionId(), accountPreferencesDataManager.observeAccountId(), genderSingle)
            .flatMapCompletable { (sessionId, accountId, gender) ->
                productDataManager.fetchHomeItems("home", sessionId!!, accountId!!, "", scheme, null, gender, null, 10, login, country,
                    foreign = foreign, screenType = screenType, breakpointUp = breakpoint_up, userId = commonPreferencesDataManager.getUserId(), switch = switch)
            }.observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { markOnline() }
            .doOnError {
                // After the error is logged and the state is marked offline, onErrorComplete turns
                // the failure into completion, so the bare subscribe() never receives an error.
                Timber.e(it, "error: ${it.message}")
                markOffline()
            }
            .doOnComplete { markOnline() }
            .onErrorComplete()
            .subscribe()
            .apply(disposables::add)
    }

    override fun loadCmsContent(editStrategy: EdgeStrategy?) {
        // Runs the initial-load refresh with the RETRY policy. editStrategy may be null and is
        // wrapped in OptionalCallbackInvoker either way.
        executeCall(cmsDataManager.refreshList(initialLoad = true), UseCase.RetryPolicy.RETRY, OptionalCallbackInvoker(editStrategy))
    }

    override fun refreshMappingData() {
        executeCall({
            // Unlike reloadFavorites, this runs with the loading flag on.
            return@executeCall mappingDataManager.syncMapping(true).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        }, showLoading = true)
    }

    override fun clearMessages(): Completable {
        val userId = commonPreferencesDataManager.getUserId()
        // A failed fetch completes instead of failing, so callers never see an error from this
        // Completable.
        return messageDataManager.fetchMessage(userId, true).onErrorComplete()
    }

    override fun reloadProducts() {
        executeCall({
            return@executeCall productDataManager.getProductPager(true, true).observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler)
        }, showLoading = true)
    }

    override fun reloadCmsOnError() {
        // A failure first marks the state offline, then becomes completion before executeCall
        // receives it.
        executeCall(cmsERDataManager.fetchCmsData().doOnError {
            markOffline()
        }.onErrorComplete())
    }

    override fun observeHomeBusinessModels(): Observable<Pair<List<String>, HomeBusinessModelMap>> {
        return cmsDataManager.observeAll()
    }

    override fun observeCollectionState(): Observable<List<String>> {
        // Starting with an empty model that has no store ids lets combineLatest emit before any
        // favorite stores have loaded.
        val favoriteStoreIds = favoriteDataManager.observeFavoriteStore().startWith(FavoriteAllBusinessModel(0, 0, listOf())).toObservable().map { favoriteStores -> favoriteStores.getAllAreaStoreIds() }
        // Recomputes the collection state whenever the product pager, all favorites or the
        // favorite store ids change. The pager key matches the one that loadProductCollection
        // fetches into.
        return Observables.combineLatest(searchDataManager.getProductPager("product_collection_key"), favoriteDataManager.observeFavoriteAll(), favoriteStoreIds)
            .map(CollectionStateMapper)
    }

    override fun fetchProduct(itemInfo: Int) {
        // Fire and forget: errors are dropped and the subscription is kept in disposables.
        disposables.add(productDataManager.getProductImageAt(itemInfo).onErrorComplete().subscribe())
    }

    override fun loadProductCollection(networkRequestData: Int?, productIds: List<Int>) {
        // An empty id list sends no request.
        if (productIds.isEmpty()) {
            return
        }
        // For ids [3, 7], s is "3,7" and l is "3:N0,7:N0".
        val s = productIds.joinToString(",") { it.toString() }
        val l = productIds.joinToString(",") { "$it:N0" }

        // Only subscribeOn is applied here. The results reach the view through
        // observeCollectionState, which reads the same key.
        val error = searchDataManager.fetchProducts("product_collection_key", null, networkRequestData, initialLoad = false, productCollectionIdSet = s, sortQuery = l, userId = commonPreferencesDataManager.getUserId()).subscribeOn(subscribeOnScheduler).onErrorComplete()
        disposables.add(error.subscribe())
    }

    override fun observePageIndex(): Observable<Int> {
        // hide() stops callers from casting back to the subject and pushing their own values.
        return pageIndexSubject.hide()
    }

    override fun syncCmsContents() {
        val s = featureFlagsConfiguration.getSupportedLocales()
        // Copies the supported locales from the site config into the CMS repository, synchronously
        // on the caller's thread.
        cmsDataManager.saveLocales(s)
    }

    override fun setCookie(url: String, value: String): Completable {
        return cookieDataManager.setCookie(url, value)
    }

    override fun toggleFavorite(favoriteProduct: Int) {
        // The two writes run independently with no order between them. A failure in one is dropped
        // and does not cancel the other.
        disposables.add(commonPreferencesDataManager.favoriteProducts(favoriteProduct, false).onErrorComplete().subscribe())
        disposables.add(productDataManager.toggleFavorite(favoriteProduct).onErrorComplete().subscribe())
    }

    override fun getPreferenceState(): Single<Boolean> {
        return commonPreferencesDataManager.getPreferenceState().map(PreferenceStateMapper)
    }

    override fun observeProductStyles(): Observable<Boolean> {
        return productStylesDataManager.observeProductStyles().hide()
    }

    override fun observeProductCount(): Single<Int> {
        return productDataManager.observeProductCount()
    }

    override fun getRemoteConfigOrDefault(): Single<RemoteConfigBusinessModel> {
        // Any error is replaced by a default-constructed model.
        return remoteConfigDataManager.observeConfig().onErrorReturnItem(RemoteConfigBusinessModel())
    }

    override fun observeHomeState(): Observable<MemberBannerBusinessModel> {
        // Emits once the access token, user id and message errors have each emitted.
        // HomeStateMapper receives this presenter.
        return Observables.combineLatest(commonPreferencesDataManager.observeAccessToken(), commonPreferencesDataManager.observeUserId(), messageDataManager.observeErrors())
            .map(HomeStateMapper(this))
    }

    override fun prefetchCmsData(): Completable {
        return cmsDataManager.prefetchCmsData()
    }

    override fun observeHomeItems(): Observable<HomeBusinessModel> {
        // While observeTaxonomy is silent, this stream emits nothing. After that, any change to
        // the CMS data, the position or the taxonomy rebuilds the item list.
        return Observable.combineLatest(cmsDataManager.observeAll(), observeBadgeCount(), observeTaxonomy(), Function3<Pair<List<String>, HomeBusinessModelMap>, Int, TaxonomyEntity, HomeBusinessModel> { homeBusinessModelMap, gender_position, taxonomy ->
            val (genderUserId, baseModels) = homeBusinessModelMap
            val pair1 = taxonomy.items[TaxonomyLevel.GENDER]?.map { item -> Pair(item.id, item.name) } ?: emptyList()
            var pos: Int = gender_position
            // Resolve the gender page once, while no page has been selected yet.
            if (pair1.isNotEmpty() && pair1.size != genderUserId.size && !pageIndexSubject.hasValue()) {
                val (matched, index) = productDataManager.resolveGenderIndex(pair1, genderUserId)
                if (matched) {
                    pageIndexSubject.onNext(index)
                    pos = index
                }
            }
            val homeModel = if (baseModels.models.isEmpty()) {
                HomeBusinessModel(listOf<HomeItem>())
            } else {
                // A map whose only key is -1 is used whatever the position. Otherwise the model at
                // pos is taken.
                if (baseModels.models.size == 1 && baseModels.models.containsKey(-1)) baseModels.getModel(-1) else baseModels.getModel(pos)
            }
            val items = homeModel.items.toMutableList()
            // Items are replaced by index in a mutable copy, so the list size never changes.
            // CategoryData is rebuilt with the taxonomy and the gender id at pos, falling back to
            // the first id or "". That happens only when the taxonomy has levels. NewCategoryData
            // is rebuilt only when its categories are non-null.
            items.forEachIndexed { position, item0 ->
                val content = item0.content
                if (content is CategoryData) {
                    if (taxonomy.items.isNotEmpty()) {
                        items[position] = HomeItem(CategoryData(taxonomy, genderUserId.getOrElse(pos) { genderUserId.firstOrNull() ?: "" }), item0.column, item0.row)
                    }
                } else if (content is NewCategoryData) {
                    val categories = content.categories
                    if (categories != null) {
                        items[position] = HomeItem(NewCategoryData(categories), item0.column, item0.row)
                    }
                }
            }
            // Called on every emission that has at least one item, not just the first.
            if (items.isNotEmpty()) featureFlagsConfiguration.onHomeItemsLoaded()
            return@Function3 HomeBusinessModel(items)
        })
    }

    override fun loadPagedProducts(productDataManager: String?, appStart: Boolean, switchChecked: Int, superType: String?, productId: String?, order: String, dataType: CmsDataType) {
        // The String parameter named productDataManager hides the property of the same name and is
        // passed straight to productStylesDataManager.fetchCmsData. Errors become completion
        // before executeCall receives the Completable.
        val error = productStylesDataManager.fetchCmsData(productDataManager, appStart, switchChecked, superType, productId, order, dataType).onErrorComplete()
        executeCall(error)
    }
}
