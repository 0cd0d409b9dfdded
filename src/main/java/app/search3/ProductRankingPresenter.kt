package app.search3

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import app.config.SiteConfig
import app.favorites.FavoritesView
import app.storeselection2.StoreSelection
import app.store3.StoreKeySet
import app.catalogue.ErrorData
import app.productlist.ProductListItemData
import em.ProductQueryResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/**
 * The sales ranking list: a product list view model whose load asks the server for the store's ranking (one answer,
 * so a paging load asks nothing) and hands it to onModelLoaded.
 */
class ProductRankingPresenter(
    val productRankingListUseCase: AppService,
    storeSelectionUseCase: StoreSelection,
    favoriteListUseCase: FavoritesView,
    filterManager: SizeSelectionCache,
    analyticsManager: AnalyticsTracker,
    firebaseAnalyticsManager: AnalyticsTracker3,
    certonaDataCollectionManager: CertonaTracker,
    featureFlagsConfiguration: SiteConfig,
    observeOnScheduler: Scheduler,
    computationScheduler: Scheduler
) : ProductListViewModel2(
    productRankingListUseCase,
    storeSelectionUseCase,
    favoriteListUseCase,
    filterManager,
    analyticsManager,
    firebaseAnalyticsManager,
    certonaDataCollectionManager,
    featureFlagsConfiguration,
    observeOnScheduler,
    computationScheduler
) {

    /** The ranking's gender key and filters, as [loadRanking] last set them. */
    var rankingGender: String? = null
    var rankingScreenType: String? = null
    var isDiscountFilter: Boolean? = null
    var isLimitedOffer: Boolean? = null

    /** Follows the selected store; the screen calls it on every attach. */
    fun initialize() = observeState(storeSelectionScenario = StoreKeySet.O2O)

    /** Sets which ranking the next loads fetch: gender, store, discount and limited-offer filters. */
    fun loadRanking(gender: String, storeId: String?, isDiscount: Boolean?, screenType: String, isLimitedOffer: Boolean?) {
        rankingGender = gender
        this.storeId = storeId
        isDiscountFilter = isDiscount
        rankingScreenType = screenType
        this.isLimitedOffer = isLimitedOffer
    }

    private val favorites: FavoritesView = favoriteListUseCase
    private val stores: StoreSelection = storeSelectionUseCase

    /** The key of the image ratio the ranking cells are drawn in (the saved product image ratio). */
    fun categoryKey(): String? = favorites.imageRatioKey()

    /** Each loaded ranking with the filters and banners it came with: (filters, banners, products). */
    val rankingResult: Observable<Triple<ProductQueryResult, CategoryBannerItem, ProductListItemData>>
        get() = combinedFilterSubject.hide()

    /** The banners shown above the ranking. */
    val banners: Observable<CategoryBannerItem> get() = categoryBannerSubject.hide()

    /** Banner links tapped in the list, as (url, display name); a banner link has no display name. */
    val linkDialogEvents: Observable<Pair<String, String?>>
        get() = urlSubject.map { url -> Pair<String, String?>(url, null) }

    /** Product taps as (row in the loaded list, product); a product no longer listed gives row -1. */
    val productClicks: Observable<Pair<Int, ProductItem2>>
        get() = itemClickEvents.map { (_, item) ->
            Pair(productListSubject.value?.items?.indexOfFirst { it.layoutData == item } ?: -1, item)
        }

    fun errors(): Observable<ErrorData> = observeErrors()

    /**
     * Asks the server for the ranking of the store (the link's, else the user's selected store) and gender, then lists
     * it as the search repository holds it (the gender as a lowercase code). Without a store or gender nothing is asked.
     */
    override fun requestProducts(resetList: Boolean, byPaging: Boolean, addLoading: Boolean, selectedPage: Int?) {
        if (byPaging) return
        val store = storeId?.takeIf { it.isNotEmpty() } ?: stores.getSelectedStore().storeId.takeIf { it.isNotEmpty() } ?: return
        val gender = rankingGender?.lowercase(Locale.ROOT) ?: return
        val searchDataManager = (productRankingListUseCase as SearchPresenter).searchDataManager
        searchDataManager.postStoreSelection(store, gender)
            .andThen(searchDataManager.getProductByCode(store, gender))
            .subscribeOn(Schedulers.io())
            .observeOn(observeOnScheduler)
            .subscribeBy(onError = { app.logging.Logger.FOREST.error(it) }, onNext = ProductSelectHandler(this)::invoke)
            .addTo(disposables)
    }
}
