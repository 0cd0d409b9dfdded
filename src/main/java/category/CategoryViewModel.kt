/*
 * Holds the category page state and exposes it through Rx PublishSubjects, which deliver only
 * items emitted after a view subscribes. The init block maps network status and failure state onto
 * uiState, loadCategories stores the gender and pushes each provider result into categoryData, and
 * select pushes navigation targets. Each subscription is added to disposables, and onCleared also
 * disposes the search use case.
 */
package category

import app.catalogue.item.BaseProperty
import app.paging.PagingStatus
import app.paging.PagingStatusEnd
import app.paging.PagingStatusFailure
import app.paging.PagingStatusLoaded
import app.viewmodel.BaseViewModel
import category2.CategoryBusinessModel.ParentItem
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import search.suggest.SearchView
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler

class CategoryViewModel(
    private val useCase: GenderProvider,
    val searchUseCase: SearchView,
    observeOnScheduler: Scheduler,
) : BaseViewModel(useCase) {
    /**
     * Set only by loadCategories; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gender: String
    var position: Int = 0
    val categoryData: PublishSubject<CategoryDataModel> = PublishSubject.create()

    val uiState: PublishSubject<PagingStatus> = PublishSubject.create()

    val clickedCategory: PublishSubject<ClickedCategory> = PublishSubject.create()

    val navigation: PublishSubject<Pair<String?, BaseProperty?>> = PublishSubject.create()

    init {
        useCase.networkStatus().observeOn(observeOnScheduler)
            .subscribeBy(onNext = { uiState.onNext(if (it) PagingStatusEnd() else PagingStatusLoaded()) })
            .addTo(disposables)

        observeState()
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = { uiState.onNext(PagingStatusFailure(it.errorType?.value)) })
            .addTo(disposables)
    }

    override fun onCleared() {
        searchUseCase.dispose()
        super.onCleared()
    }

    fun loadCategories(gender: String) {
        this.gender = gender
        // Gender and position are read when each result arrives, not when the load starts. This
        // stream is not moved to observeOnScheduler, and each call adds one more subscription.
        useCase.observeGenders(gender)
            .subscribeBy(onNext = {
                categoryData.onNext(CategoryDataModel(this.gender, position, it.items))
            })
            .addTo(disposables)
    }

    /** The page's gender: set, and its categories loaded into categoryData, as loadCategories. */
    @JvmName("applyGender")
    fun setGender(gender: String) = loadCategories(gender)

    /** Loads the categories of [gender] again, after a failed load (the error dialog's retry). */
    fun retryGetEndUsers(gender: String) = loadCategories(gender)

    /** Opens a child category: its name and destination go to the navigation stream. */
    fun select(item: category2.CategoryBusinessModel.ChildItem) {
        navigation.onNext(item.name to item.destination)
    }

    data class CategoryDataModel(
        val gender: String?,
        val selectedPosition: Int,
        val categories: List<ParentItem>
    )

    data class ClickedCategory(val category: ParentItem, val oldPosition: Int) {

    }
}
