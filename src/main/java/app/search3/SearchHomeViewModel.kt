/*
 * A product list view model that never fetches a product list itself: every product request is
 * answered by asking the recently-viewed source to show its empty state. A timer reset first runs
 * the base class reset, then starts a load with both flags false.
 */
package app.search3

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import androidx.databinding.ObservableField
import app.config.SiteConfig
import app.favorites.FavoritesView
import io.reactivex.rxjava3.core.Scheduler
import app.storeselection2.StoreSelection

/**
 * recentlyViewedListUseCase is both kept as a property and passed to the base class;
 * subscribeOnScheduler is kept but not passed on.
 */
class SearchHomeViewModel(
        val recentlyViewedListUseCase: ProductRankingView,
        storeSelectionUseCase: StoreSelection,
        favoriteListUseCase: FavoritesView,
        filterManager: SizeSelectionCache,
        analyticsManager: AnalyticsTracker,
        firebaseAnalyticsManager: AnalyticsTracker3,
        certonaDataCollectionManager: CertonaTracker,
        featureFlagsConfiguration: SiteConfig,
        observeOnScheduler: Scheduler,
        val subscribeOnScheduler: Scheduler,
        computationScheduler: Scheduler
) : ProductListViewModel2(recentlyViewedListUseCase, storeSelectionUseCase, favoriteListUseCase, filterManager,
    analyticsManager, firebaseAnalyticsManager, certonaDataCollectionManager, featureFlagsConfiguration, observeOnScheduler, computationScheduler) {

    override fun scheduleTimerReset() {
        super.scheduleTimerReset()
        loadProducts(false, false)
    }

    /**
     * All four arguments are ignored, so first loads, refreshes, searches and paged requests all
     * behave alike.
     */
    override fun requestProducts(isFirstLoad : Boolean, forceRefresh : Boolean, isSearch : Boolean, page : Int?) {
        recentlyViewedListUseCase.showEmptyState()
    }

    /**
     * Holds null until something sets it.
     */
    val pendingKeyword: ObservableField<String> = ObservableField()

}
