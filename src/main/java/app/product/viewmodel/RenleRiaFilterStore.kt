package app.product.viewmodel

import app.catalogue.DistanceUnit
import app.config.SharedHolder
import app.config.SiteConfig
import app.model.review.FilterState
import app.model.review.FilterType
import app.product6.UserStyleItem2 as RenleRiaItem
import app.product6.StylingItem
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds a filter state and event streams. Filter events are only republished on filterSubject.
 */
class RenleRiaFilterStore(
    val useCase: RenleRiaUseCase,
    private val featureFlagsConfiguration: SiteConfig,
    val observeOnScheduler: Scheduler
): BaseViewModel(useCase), FilterEventHandler {

    /**
     * Starts from the default filter, using the same CM/INCH rule as RenleRiaViewModel.
     */
    var filterState: FilterState = SizeFilterFactory.buildFilter(if (featureFlagsConfiguration.isTrackingEnabled()) DistanceUnit.CM else DistanceUnit.INCH, null)
    /**
     * Replays the latest size list to late subscribers. The publish subjects below do not replay.
     */
    val sizeChipsSubject: BehaviorSubject<List<RenleRiaItem>> = BehaviorSubject.create()
    val resultSubject: PublishSubject<StylingItem> = PublishSubject.create()
    val filterSubject: PublishSubject<FilterType> = PublishSubject.create()
    val loadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    /**
     * Where the screen's cells report a tapped style; the same stream as resultSubject.
     */
    val productClickEvents: PublishSubject<StylingItem>
        get() = resultSubject

    /**
     * The site's configuration, which the style cells read to pick the height format.
     */
    val featureFlags: SiteConfig
        get() = featureFlagsConfiguration

    override fun submitFilter(filterType: FilterType) {
        filterSubject.onNext(filterType)
    }

}
