package category

import app.analytics.AnalyticsTracker3
import search.suggest.SearchView as CategoryUseCase
import app.cms.layout.CategoryDestination
import app.cms.layout.CmsERBusinessModelMap
import app.cms.layout.ContentNavigationEvent
import app.cms.layout.PropertyHolder
import com.dorritor.my.catalogue.R
import app.config.SharedHolder
import app.paging.PagingStatus
import app.paging.PagingStatusEnd
import app.paging.PagingStatusFailure
import app.paging.PagingStatusLoaded
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import app.category.search.SelectedCategories
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import em.FilterState
import app.catalogue.TaxonomyLevel
import app.viewmodel.BaseViewModel

class GenderViewModel(
        val useCase: CategoryUseCase, private val firebaseAnalyticsManager: AnalyticsTracker3,
        private val observeOnScheduler: Scheduler, private val subscribeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every GenderViewModel.
         */
        var currentPosition: Int = 0

        /** The selected gender tab, as the navigation dialog and category screens read it. */
        var instanceCount: Int
            get() = currentPosition
            set(value) {
                currentPosition = value
            }
    }

    val productsSubject: PublishSubject<SelectedCategories> = PublishSubject.create<SelectedCategories>()
    val genderIndexSubject: PublishSubject<Int> = PublishSubject.create<Int>()

    val genderPairSubject: PublishSubject<Pair<FilterState, Int>> = PublishSubject.create<Pair<FilterState, Int>>()
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val stateSubject: PublishSubject<PagingStatus> = PublishSubject.create<PagingStatus>()
    val clickSubject: PublishSubject<SharedHolder> = PublishSubject.create<SharedHolder>()
    val refreshSubject: PublishSubject<SharedHolder> = PublishSubject.create<SharedHolder>()
    val retrySubject: PublishSubject<SharedHolder> = PublishSubject.create<SharedHolder>()
    /**
     * Empty until GenderListMapper fills it. Its emptiness is passed to GenderIndexResolver as
     * genderChanged.
     */
    var genders: List<Gender> = emptyList()


    val contentClickSubject = PublishSubject.create<PropertyHolder>()
    private val contentSubject = PublishSubject.create<PropertyHolder>()
    /**
     * A BehaviorSubject replays the latest selection to each new subscriber.
     */
    val genderSelectSubject: BehaviorSubject<Pair<CmsERBusinessModelMap, Int>> = BehaviorSubject.create()
    /**
     * Lookups by index depend on this order: 0 is women and 3 is baby.
     */
    val genderTextIds = arrayOf(R.string.text_women, R.string.text_men, R.string.text_kids, R.string.text_baby)

    /** The category destinations chosen on the page, as the category list redraws on them. */
    val contentState: Observable<PropertyHolder>
        get() = contentSubject.hide()

    /** The tracker the category screens report their tab clicks to. */
    val analyticsManager: AnalyticsTracker3
        get() = firebaseAnalyticsManager

    /** The search use case, as the category screens reach it. */
    val useCase2: CategoryUseCase
        get() = useCase

    /** The schedulers results are observed and work is subscribed on. */
    val observeScheduler: Scheduler
        get() = observeOnScheduler
    val subscribeScheduler: Scheduler
        get() = subscribeOnScheduler

    init {
        // The gender GenderListMapper resolves (a link's, or the saved one) is selected through the use case, whose
        // categoryIdStream turns the category pager, and its tabs with it, to that gender.
        genderPairSubject.subscribeBy(onNext = { (data, index) ->
            data.taxonomies[TaxonomyLevel.GENDER]?.getOrNull(index)?.let { useCase.selectTab(it.id) }
        }).addTo(disposables)
        val networkState = useCase.networkStatus().observeOn(observeOnScheduler)
        // Disconnected maps to PagingStatusEnd, and connected maps to PagingStatusLoaded.
        networkState.subscribeBy(onNext = { disconnected ->
            when (disconnected) {
                false -> {
                    stateSubject.onNext(PagingStatusLoaded())
                }
                true -> {
                    stateSubject.onNext(PagingStatusEnd())
                }
            }
        }).addTo(disposables)
        val handledErrors = observeState().observeOn(observeOnScheduler)
        // Each handled error becomes PagingStatusFailure. The value is null when errorType is
        // null.
        handledErrors.subscribeBy(onNext = { action ->
            stateSubject.onNext(PagingStatusFailure(action.errorType?.value))
        }).addTo(disposables)
    }

    fun onContentClicked(cmsPropertyHolder: PropertyHolder?) {
        // A null holder is ignored: no analytics and no emission.
        if (cmsPropertyHolder == null) return
        val eventCategory = cmsPropertyHolder.eventCategory
        // The event is sent only when neither category nor label is "blank". Category "a" with
        // label "b" gives "a_b".
        if (eventCategory != "blank") {
            val eventLabel = cmsPropertyHolder.eventLabel()
            if (eventLabel != "blank") {
                firebaseAnalyticsManager.sendUaEvent(
                        "cms", "click_cms_content", "${eventCategory}_$eventLabel",
                        eventName = "ua_event"
                )
            }
        }
        // Holder types other than these two only reach the analytics step.
        when (cmsPropertyHolder) {
            is CategoryDestination -> {
                // The model is updated before the emission, so subscribers see these values. A
                // null model is still emitted.
                cmsPropertyHolder.model?.also {
                    it.isSubCategoryData = cmsPropertyHolder.showSubCategory
                    it.categoryPosition = cmsPropertyHolder.position
                    it.showAnimation = cmsPropertyHolder.showAnimation
                    it.showCategoryAnimation = cmsPropertyHolder.showCategoryAnimation
                }
                contentSubject.onNext(cmsPropertyHolder)
            }
            is ContentNavigationEvent -> {
                // The click is emitted before the retry.
                contentClickSubject.onNext(cmsPropertyHolder)
                retrySubject.onNext(SharedHolder)
            }
        }

    }

    /** A tap on a CMS link row: handled as a content click. */
    fun onItemSelected(cmsPropertyHolder: PropertyHolder?) = onContentClicked(cmsPropertyHolder)

    fun onGenderClicked(gender: Int) {
        // first(0) yields 0 when the stream completes empty. The selection runs on success
        // whatever the count is.
        val gendersResult = useCase.resultCountStream().first(0)
        gendersResult.subscribeBy(onSuccess = {
            useCase.selectGender(gender)
        }).addTo(disposables)
    }

    /** The query the category search stands on, as the use case keeps it. */
    fun getQuery(): String = useCase.getQuery()

    /** A gender tab was picked: the use case's list moves to that page. */
    fun scrollToPosition(position: Int) = useCase.scrollToPosition(position)

    data class Gender(val id: Int, val name: String)

}
