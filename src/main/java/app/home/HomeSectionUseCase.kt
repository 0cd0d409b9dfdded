package app.home

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.favorites.HomeFavoriteListUseCase
import app.membership.HomeMembershipUseCase
import app.recommendation.HomeRankingListUseCase
import app.recommendation.HomeRecentlyViewedUseCase
import app.recommendation.HomeRecommendationListUseCase
import io.reactivex.rxjava3.core.Scheduler

/**
 * The use case of one home section (recommendations, ranking, recently viewed, favorites or
 * membership): its failures, network status and running work. The home view
 * model holds one per section.
 */
class HomeSectionUseCase(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    HomeRecommendationListUseCase,
    HomeRankingListUseCase,
    HomeRecentlyViewedUseCase,
    HomeFavoriteListUseCase,
    HomeMembershipUseCase
