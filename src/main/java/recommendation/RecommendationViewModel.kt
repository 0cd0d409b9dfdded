/*
 * Holds recommendation state for a screen. It subscribes once to the use case's product stream at
 * construction, records the requested page and request data, and starts searches. Results come out
 * through resultSubject. The trackers, favorites view, site configuration and settings are handed
 * out through getters.
 */
package recommendation

import app.product6.Item
import app.product6.ProductRecommendationBusinessModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

class RecommendationViewModel(
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler,
    private val favoriteListUseCase: app.favorites.FavoritesView,
    private val firebaseAnalyticsManager: app.analytics.AnalyticsTracker3,
    private val analyticsManager: app.analytics.AnalyticsTracker,
    private val featureFlagsConfiguration: app.config.SiteConfig,
    private val recommendationUseCase: RecommendationUseCase,
) : app.viewmodel.BaseViewModel(recommendationUseCase) {
    /**
     * stateSubject and itemsSubject are PublishSubjects, so a subscriber sees only values sent
     * after it subscribes.
     */
    @JvmField
    val stateSubject: PublishSubject<app.config.SharedHolder> = PublishSubject.create()
    val itemsSubject: PublishSubject<Item> = PublishSubject.create()
    val resultSubject: PublishSubject<ProductRecommendationBusinessModel> = PublishSubject.create()
    /**
     * Read once when the view model is built; later changes to the flag are not seen here.
     */
    val isFeatureEnabled = featureFlagsConfiguration.isFeatureEnabled()

    /**
     * These stay null until requestRecommendations sets filterState and sortState. Reading
     * recommendationPageType before then throws IllegalStateException.
     */
    var currentScreen = null as String?
    var sortState = null as app.recommendation.CertonaRecommendedData?
    var filterState = null as app.recommendation.RecommendationPageType?

    init {
        // What requestRecommendations loads (kept under no item ids) reaches resultSubject through ProductListMapper.
        disposables.add(recommendationUseCase.fetchProducts(null).subscribe(ProductListMapper(this)::invoke, ErrorLogger))
    }

    /** The page the recommendations were requested for; set before any item is shown. */
    val recommendationPageType: app.recommendation.RecommendationPageType
        get() = checkNotNull(filterState) { "no recommendation page type requested" }

    val siteConfig: app.config.SiteConfig get() = featureFlagsConfiguration

    val isCartEnabled: Boolean get() = featureFlagsConfiguration.isCartEnabled()

    val favoriteUseCase: app.favorites.FavoritesView get() = favoriteListUseCase

    val analyticsTracker: app.analytics.AnalyticsTracker get() = analyticsManager

    val eventTracker: app.analytics.AnalyticsTracker3 get() = firebaseAnalyticsManager

    /** The app preferences the recommendation use case reads (image ratio and search settings). */
    val settings: app.preferences.AppPreferencesRx
        get() = (recommendationUseCase as RecommendationUseCaseImpl).commonPreferences

    /**
     * Remembers the page and the request data, then asks the use case for the recommendations of
     * that page; the request's own page type and scheme win over the page's defaults.
     */
    fun requestRecommendations(
        pageType: app.recommendation.RecommendationPageType,
        itemRecommendationRequest: app.recommendation.CertonaRecommendedData?,
        gender: String,
    ) {
        // Stored before the request is sent, so recommendationPageType already answers while the
        // search runs.
        filterState = pageType
        sortState = itemRecommendationRequest
        // An empty string from the request counts as absent: a scheme of "" or null falls back to
        // pageType.scheme, and screenType likewise falls back to pageType.pageType. This call
        // always leaves itemIds and limit null.
        recommendationUseCase.loadRecommendations(
            RecommendationUseCase.RecommendationRequest(
                screen = pageType.pageType,
                eventId = itemRecommendationRequest?.categoryId,
                scheme = itemRecommendationRequest?.scheme?.takeIf { it.isNotEmpty() } ?: pageType.scheme,
                itemIds = null,
                limit = null,
                isDiscountFilter = itemRecommendationRequest?.isDiscountFilter,
                screenType = itemRecommendationRequest?.pageType?.takeIf { it.isNotEmpty() } ?: pageType.pageType,
                gender = gender,
                cmsHeader = itemRecommendationRequest?.heading,
                isNewFilter = itemRecommendationRequest?.isNewFilter,
                isLimitedOffer = itemRecommendationRequest?.isLimitedOfferFilter,
            )
        )
    }

    /**
     * Disposes this model's own subscriptions, including the product stream one, and then the use
     * case.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        recommendationUseCase.dispose()
    }
}
