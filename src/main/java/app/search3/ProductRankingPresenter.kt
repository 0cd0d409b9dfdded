package app.search3

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import app.config.SiteConfig
import app.favorites.FavoritesView
import app.productlist.ProductListBusinessModel
import app.storeselection2.StoreSelection
import app.store3.StoreKeySet
import app.catalogue.ErrorData
import app.productlist.ProductListItemData
import em.ProductQueryResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The sales ranking list: a product list view model whose every load asks the use case for one
 * page of ranked products and hands each loaded page to onModelLoaded.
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

    /** A missing page is the first one; a page holds RANKING_PAGE_SIZE products. */
    override fun requestProducts(resetList: Boolean, byPaging: Boolean, addLoading: Boolean, selectedPage: Int?) {
        productRankingListUseCase.fetchProductList(selectedPage ?: 0, RANKING_PAGE_SIZE, null, null, null)
            .ofType(ProductListBusinessModel::class.java)
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = ProductSelectHandler(this)::invoke)
            .addTo(disposables)
    }

    companion object {
        const val RANKING_PAGE_SIZE = 20
    }
}
