/*
 * Product-list view model whose load step hands recommendation parameters to its use case instead
 * of fetching pages itself. It passes every dependency except subscribeOnScheduler to
 * ProductListViewModel2 and keeps that one as its own field. The base class's loadProducts path
 * reaches requestProducts, which reads this class's screen, path and option fields. That means
 * screen, screenType and scheme must be assigned before any load starts.
 */
package app.search3

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import androidx.databinding.ObservableField
import app.config.SiteConfig
import app.favorites.FavoritesView
import app.storeselection2.StoreSelection as StoreSelectionUseCase2
import io.reactivex.rxjava3.core.Scheduler

class ProductRecommendationViewModel(
    val productRecommendationListUseCase: ProductRecommendationUseCase,
    storeSelectionUseCase: StoreSelectionUseCase2,
    favoriteListUseCase: FavoritesView,
    filterManager: SizeSelectionCache,
    analyticsManager: AnalyticsTracker,
    firebaseAnalyticsManager: AnalyticsTracker3,
    certonaDataCollectionManager: CertonaTracker,
    featureFlagsConfiguration: SiteConfig,
    observeOnScheduler: Scheduler,
    subscribeOnScheduler: Scheduler,
    computationScheduler: Scheduler
) : ProductListViewModel2(
    productRecommendationListUseCase,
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

    /**
     * Sent as pageType; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var screen: String
    /**
     * Sent as the use case's path argument, while the path field below goes out as categoryId.
     */
    lateinit var screenType: String
    lateinit var scheme: String
    var rBucketId: String? = ""
    var averageRating: Boolean? = null
    var addToBag: Boolean? = null
    var displayStoreList: Boolean? = null
    /**
     * Grid size sent with every request unless changed.
     */
    var gridProductsSize: Int? = 30
    val subscribeOnScheduler: Scheduler = subscribeOnScheduler

    val screenNameState = ObservableField<String>()
    val isLoadingState = ObservableField<Boolean>()

    /**
     * Sent as categoryId; a null value is sent as an empty string.
     */
    var path: String? = ""
    var itemId: String? = null
    /** The list's one recommendations load: a new setup replaces the one before. */
    val recommendationsLoad = io.reactivex.rxjava3.disposables.SerialDisposable().also { disposables.add(it) }

    /**
     * After the base reset runs, products are reloaded with both loadProducts flags false.
     */
    override fun scheduleTimerReset() {
        super.scheduleTimerReset()
        loadProducts(false, false)
    }

    override fun requestProducts(
        isInfiniteScroll: Boolean,
        resetProducts: Boolean,
        isAdHoc: Boolean,
        pageIndex: Int?
    ) {
        // The current sortState id is sent as rStoreId, or null when sortState is empty. The
        // infinite-scroll, reset, ad-hoc and page arguments are not forwarded.
        productRecommendationListUseCase.submitRecommendationParams(
            addToBag,
            displayStoreList,
            averageRating,
            gridProductsSize,
            screen,
            path ?: "",
            scheme,
            rBucketId,
            sortState.get()?.id,
            itemId,
            screenType
        )
    }
}
