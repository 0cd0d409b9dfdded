/*
 * Adapts product, search-history, remote-config, navigation and preference sources into Rx streams
 * and one-shot calls on the BaseUseCase machinery. Keyword lookups and back-press observation live
 * in searchDisposables, which each setKeyword clears so only the latest query can publish to
 * resultsSubject. One-shot writes go to the inherited disposables or executeUseCase. Failures are
 * mostly absorbed after being reported through handleFailure, a subject signal or markOffline.
 */
package search.suggest

import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.defaultFailureTypeOf
import app.cms.layout.BaseModel
import app.config.NetworkStateObserver
import app.config.SharedHolder
import cookie.CookieDataManager
import app.navigation.NavigationRepository
import app.preferences.AppPreferencesRx
import app.preferences.SettingsStore
import app.product.ProductMaterialBusinessModel
import app.product4.ProductDataSource
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.productlist.ProductListBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import app.search.history.SearchHistoryRepository
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import em.SearchHistoryItem
import em.SearchHistoryList
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import barcode.reader.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class SearchViewModel(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val productDataManager: ProductDataSource<ProductBusinessModel, ProductListBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, CollectionProductBusinessModel, StoreModeBusinessModel, BarcodeReaderBusinessModel, ProductMaterialBusinessModel, NextProductBusinessModel, PdpBannerBusinessModel, ProductPickupBusinessModel>,
    val queryHistoryDataManager: SearchHistoryRepository<SearchHistoryList>,
    val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    val accountPreferences: SettingsStore,
    val cookieDataManager: CookieDataManager,
    val cmsERDataManager: NavigationRepository<BaseModel>,
    val commonPreferencesDataManager: AppPreferencesRx
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), SearchView {

    /**
     * Replays the latest outcome to new subscribers. The Boolean is true when the summaries hold
     * at least one keyword, feature or category.
     */
    val resultsSubject: BehaviorSubject<Pair<Boolean, OrderSummaries>> = BehaviorSubject.create()

    /**
     * setKeyword clears this before starting, so a slower earlier lookup cannot publish stale
     * results. clear, unlike dispose, keeps the container reusable.
     */
    val searchDisposables = CompositeDisposable()

    /**
     * Once onError is called, this subject is terminated and ignores later config values.
     */
    val configSubject: PublishSubject<RemoteConfigBusinessModel> = PublishSubject.create()

    /**
     * Emitted when trending words fail to load, so listeners on suggestionStream can react instead
     * of receiving an error.
     */
    val resetSignal: PublishSubject<SharedHolder> = PublishSubject.create()

    override fun onBackPressed() {
        // A loading value of true calls markOnline and false calls markOffline. An error marks
        // offline and is then swallowed by the empty onError handler.
        cmsERDataManager.observeLoading()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnError {
                markOffline()
            }
            .subscribeBy(onError = {}, onNext = { isLoading ->
                if (isLoading) markOnline() else markOffline()
            })
            .addTo(searchDisposables)
    }

    override fun selectTab(searchId: Int) {
        // Errors become completion and the result is discarded. The subscription is held in the
        // inherited disposables, so a new keyword does not cancel it.
        productDataManager.getProductImageAt(searchId)
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    override fun scrollToPosition(searchId: Int) {
        productDataManager.getProductThumbnail(searchId)
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    override fun addHistoryItem(history: SearchHistoryItem) {
        // A missing gender, class or category passes null for its id, name and key arguments.
        val historyUpdate = with(history) {
            queryHistoryDataManager.insertHistory(
                type.value,
                keyword,
                url,
                gender?.id,
                gender?.name,
                clazz?.id,
                clazz?.name,
                category?.id,
                category?.name,
                depth,
                gender?.key,
                clazz?.key
            )
        }
        executeUseCase(historyUpdate)
    }

    override fun historyStream(): Observable<RemoteConfigBusinessModel> {
        return configSubject.hide()
    }

    override fun setLastSearchId(searchId: Long) {
        executeUseCase(queryHistoryDataManager.deleteHistory(searchId))
    }

    override fun suggestionStream(): Observable<SharedHolder> {
        return resetSignal.hide()
    }

    override fun searchResults(): Observable<BaseModel> {
        return cmsERDataManager.observeNavigation()
    }

    /**
     * The reset signal goes out before the error is replaced by Single.never(). Subscribers here
     * then see neither a value nor an error and learn of the failure only through
     * suggestionStream.
     */
    override fun keywordStream() =
        productDataManager.getTrendingWords()
            .doOnError {
                resetSignal.onNext(SharedHolder)
            }
            .onErrorResumeNext { Single.never() }

    override fun getQuery(): String {
        return commonPreferencesDataManager.getVpRoomRestrictionMessage()
    }

    override fun resultCountStream(): Observable<Int> {
        return productDataManager.getRecentlyViewed()
    }

    override fun filterStream(): Observable<FilterState> {
        // Each boolean first drives markOnline or markOffline, and only false values fetch cart
        // items; true then false gives markOnline, then markOffline and one fetch. A failed fetch
        // reports OFFLINE with a retry that re-enables the filter, then goes silent without ending
        // the outer stream.
        return productDataManager.getKeywordHistory()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnNext { isLoading ->
                if (isLoading) markOnline() else markOffline()
            }
            .filter { !it }
            .flatMapSingle {
                productDataManager.observeCartItems()
                    .doOnError {
                        handleFailure(
                            Failure(
                                throwable = it,
                                failureType = Failure.FailureType.OFFLINE,
                                resolutionType = Failure.ResolutionType.RETRY,
                                resolution = RetryRefreshAction(this)
                            )
                        )
                    }
                    .onErrorResumeNext(EmptyResultMapper)
            }
    }

    override fun selectGender(locationSearchId: Int) {
        commonPreferencesDataManager.saveIndexedFlag(locationSearchId, true)
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    override fun categoryIdStream(): Observable<Int> {
        return productDataManager.getCartCount()
    }

    override fun getRouter(): Observable<SearchHistoryList> {
        return queryHistoryDataManager.observeHistory()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun keywordHistoryStream(): Observable<Pair<Boolean, OrderSummaries>> {
        return resultsSubject.hide()
    }

    override fun lastSearchIdSingle(): Maybe<Int> {
        return productDataManager.observeProductStock().toMaybe()
    }

    override fun clearInput() {
        executeUseCase(queryHistoryDataManager.clearHistory())
    }

    override fun refreshResults() {
        // A failure classified as ACCESS_RESTRICTION is reported with no resolution; any other
        // failure is reported as OFFLINE with a RefreshAction retry. markOffline follows either
        // report, and onErrorComplete hands executeUseCase a completion.
        executeUseCase(
            cmsERDataManager.loadNavigation().doOnError {
                if (it.defaultFailureTypeOf() == Failure.FailureType.ACCESS_RESTRICTION) {
                    handleFailure(
                        Failure(
                            throwable = it,
                            failureType = Failure.FailureType.ACCESS_RESTRICTION
                        )
                    )
                } else {
                    handleFailure(
                        Failure(
                            throwable = it,
                            failureType = Failure.FailureType.OFFLINE,
                            resolutionType = Failure.ResolutionType.RETRY,
                            resolution = RefreshAction(this)
                        )
                    )
                }

                markOffline()
            }.onErrorComplete()
        )
    }

    override fun showKeyboard() {
        val remoteConfig = remoteConfigDataManager
        // A loaded config is pushed to configSubject and a load error terminates it. ignoreElement
        // turns the Single into a Completable for executeUseCase, so the value travels only
        // through historyStream.
        val configUpdate = remoteConfig.observeConfig()
            .doOnSuccess {
                configSubject.onNext(it)
            }
            .doOnError {
                configSubject.onError(it)
            }
            .ignoreElement()

        executeUseCase(configUpdate)

        // Errors reported by the remote config source are forwarded to the config stream.
        remoteConfig.observeRefresh()
            .subscribeBy(onNext = {
                configSubject.onError(it)
            })
            .addTo(disposables)
    }

    override fun setKeyword(text: String) {
        searchDisposables.clear()

        // Empty text skips the lookup and publishes false with an empty list and null fields,
        // replacing earlier results.
        if (text.isEmpty()) {
            val feed = OrderSummaries(emptyList(), null, null, null)
            resultsSubject.onNext(false to feed)
            return
        }

        // Only false values start a lookup, passing the config and text to RemoteConfigMapper. A
        // result publishes true if any of keywords, features or categories is non-empty: null
        // keywords, empty features and one category give true. If all three are null or empty, it
        // publishes false.
        productDataManager.getKeywordHistory()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe {
                // Marks online as soon as the lookup subscribes, before any data arrives.
                markOnline()
            }
            .filter { !it }
            .flatMapSingle {
                remoteConfigDataManager.observeConfig()
                    .onErrorReturnItem(RemoteConfigBusinessModel())
                    .flatMap(
                        RemoteConfigMapper(this, text)
                    )
            }
            .onErrorResumeNext { error ->
                timber.log.Timber.d("fetchKeyWordSuggestion error : $error")
                // The error is logged and the stream completes, so this query publishes nothing
                // and resultsSubject keeps its previous value.
                Observable.empty()
            }
            .subscribeBy(onNext = { result ->
                val keywords = result.keywords
                val features = result.features
                val categories = result.categories

                val isKeywordEmpty = keywords.isNullOrEmpty()
                val isFeatureEmpty = features.isNullOrEmpty()
                val isCategoryEmpty = categories.isNullOrEmpty()
                val isEmpty = isKeywordEmpty && isFeatureEmpty && isCategoryEmpty

                resultsSubject.onNext(!isEmpty to result)

                markOffline()
            })
            .addTo(searchDisposables)
    }

    override fun dispose() {
        // Base subscriptions are released first, then the per-query ones.
        super.dispose()
        searchDisposables.clear()
    }
}
