/*
 * Backs the filter sheet with two FilterState subjects: committedState holds the last committed
 * filter, and filterStateSubject holds the copy being edited. start must run first, because it
 * sets productId and requestFrom and then seeds the editing copy through restoreFilter. Chip
 * streams rewrite the available colours or sizes in committedState, clear the matching selections
 * and restore again. The apply* methods change only the editing copy, and a subscriber recomputes
 * applyFilter on each change. trackFilterSetting commits the editing copy and logs analytics,
 * while restoreFilter and resetFilter save the selections through persistFilter.
 */
package app.product.viewmodel

import app.analytics.FirebaseAnalyticsManager
import app.catalogue.DistanceUnit
import app.catalogue.Failure
import app.config.SharedHolder
import app.config.SiteConfig
import app.filter.hint.RenleRiaFragment
import app.model.review.ClothesSizeFilterOption
import app.model.review.ColorFilterOption
import app.model.review.FilterColor
import app.model.review.FilterState
import app.model.review.Gender
import app.product2.ProductDetailFragment
import app.product6.ProductColorItem
import app.product6.ProductSizeItem
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableBoolean
import androidx.core.os.bundleOf
import java.util.Locale
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class RenleRiaViewModel(
    private val useCase: RenleRiaUseCase,
    featureFlagsConfiguration: SiteConfig,
    private val observeOnScheduler: Scheduler,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : BaseViewModel(useCase) {

    /**
     * Set only by start; because it is lateinit, any read before start throws.
     */
    private lateinit var productId: String
    /**
     * The simple class name of the opening screen, compared with ProductDetailFragment and the two
     * RenleRiaFragment classes to choose the apply rule, the save key and the analytics event; any
     * other name matches none of these branches.
     */
    private lateinit var requestFrom: String
    /**
     * CM when tracking is enabled, INCH otherwise; it stays fixed and is used for every height
     * range built here.
     */
    val unit =
        if (featureFlagsConfiguration.isTrackingEnabled()) DistanceUnit.CM else DistanceUnit.INCH

    /**
     * The last committed filter; it starts as the default for unit and is replaced by
     * trackFilterSetting and by chip updates.
     */
    val committedState: BehaviorSubject<FilterState> =
        BehaviorSubject.createDefault(SizeFilterFactory.buildFilter(unit, null))
    /**
     * Has no value until restoreFilter or resetFilter emits, so the apply* methods do nothing
     * before start.
     */
    val filterStateSubject: BehaviorSubject<FilterState> = BehaviorSubject.create()
    val loadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    /** The filter state being edited in the sheet, as its cells observe it. */
    val filterState: BehaviorSubject<FilterState>
        get() = filterStateSubject
    /**
     * Updated from observeItemCount once start has subscribed.
     */
    @JvmField val itemCount = ObservableInt(0)
    /**
     * Recomputed from the editing state by the subscriber in init.
     */
    @JvmField val applyFilter = ObservableBoolean(false)
    /**
     * Fed from useCase.networkStatus on the main thread.
     */
    @JvmField val hasSelection = ObservableBoolean(false)
    /**
     * When an OFFLINE error arrives, this is re-emitted into the editing state; when it is null,
     * nothing is re-emitted.
     */
    var pendingSelection: FilterState? = null

    init {
        // Re-emit the pending selection when an offline error is reported
        observeErrors()
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = { error ->
                if (error.errorType == Failure.FailureType.OFFLINE) {
                    pendingSelection?.let { filterStateSubject.onNext(it) }
                }
            })
            .addTo(disposables)

        // No scheduler is set, so this runs on whichever thread emits into filterStateSubject, and
        // it reads requestFrom, which start must already have set.
        filterStateSubject.subscribeBy(onNext = {
            filterStateSubject.value?.let { filterState ->
                val selectedFilters = filterState.selectedOptions
                // This is false only for gender ALL with the default height; for example, WOMEN
                // with the default height gives true.
                val ruleValue = !(selectedFilters.gender == Gender.ALL && selectedFilters.modelHeight.isDefault)
                var enableApply = false
                // If requestFrom matches no branch, enableApply stays false and apply remains
                // disabled.
                when (requestFrom) {
                    ProductDetailFragment::class.java.simpleName -> {
                        enableApply = ruleValue
                    }
                    // The RenleRia screens also enable apply when any colour or clothes size is
                    // picked, while the product detail screen ignores both.
                    RenleRiaFragment::class.java.simpleName ->
                        enableApply =
                                ruleValue
                                || selectedFilters.colors.isNotEmpty()
                                || selectedFilters.clothesSizes.isNotEmpty()
                    app.renleria.RenleRiaFragment::class.java.simpleName ->
                        enableApply =
                                ruleValue
                                || selectedFilters.colors.isNotEmpty()
                                || selectedFilters.clothesSizes.isNotEmpty()
                }
                applyFilter.set(enableApply)
            }
        }).addTo(disposables)
    }

    /**
     * Each call adds another set of subscriptions to disposables, so calling it twice doubles the
     * updates.
     */
    fun start(productId: String, requestFrom: String) {
        this.productId = productId
        this.requestFrom = requestFrom

        useCase.observeItemCount(productId)
            .subscribeBy(onNext = itemCount::set)
            .addTo(disposables)

        useCase.networkStatus
            .observeOnMain()
            .subscribeBy(onNext = hasSelection::set)
            .addTo(disposables)

        // Copies committedState into the editing state and saves it, which is what first gives
        // filterStateSubject a value.
        restoreFilter()
    }

    fun updateColorChips(observable: BehaviorSubject<List<ProductColorItem>>) {
        // Two items that share a filter code become one option listing both display codes; items
        // whose code FilterColor does not know are dropped, and the options are sorted.
        observable
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = { list ->
                val filteredColors = list.filter { FilterColor.fromCode(it.filterCode) != null }
                val groupedColors = filteredColors
                    .groupBy { it.filterCode }
                    .mapValues { entry -> entry.value.map { it.displayCode } }
                val colorOptions = groupedColors.map {
                    // Lowercases the code and capitalises its first letter, so "BLUE" becomes
                    // "Blue".
                    val colorName = it.key.lowercase().replaceFirstChar { c ->
                        c.uppercase(Locale.ROOT)
                    }

                    // The !! holds because every key comes from an item whose fromCode was
                    // non-null in the filter above.
                    ColorFilterOption(colorName, FilterColor.fromCode(it.key)!!, it.value)
                }.sorted()

                committedState.value?.let {
                    val old = it.allFilters
                    // Only a changed option list resets anything, so repeated emissions of an
                    // equal list keep the user's picked colours.
                    if (old.colors != colorOptions) {
                        // override the previous colors
                        val newFilterState = FilterState(old.copy(colors = colorOptions), it.selectedOptions.copy(colors = emptyList()))
                        // Selected colours are cleared because they may be missing from the new
                        // list; restoreFilter then pushes this state into the editing copy and
                        // saves it.
                        committedState.onNext(newFilterState)
                        restoreFilter()
                    }
                }
            }).addTo(disposables)
    }

    fun updateSizeChips(observable: BehaviorSubject<List<ProductSizeItem>>) {
        observable
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = { list ->
                val clothesSizeOptions = list
                    .map {
                        // A null name becomes an empty label, and the code is kept as given.
                        ClothesSizeFilterOption(it.name ?: "", it.code)
                    }

                committedState.value?.let {
                    val old = it.allFilters
                    // Works like the colour check: equal lists leave both the committed and the
                    // selected sizes untouched.
                    if (old.clothesSizes != clothesSizeOptions) {
                        // override the previous clothes sizes
                        val newFilterState = FilterState(old.copy(clothesSizes = clothesSizeOptions), it.selectedOptions.copy(clothesSizes = emptyList()))
                        // This clears the selected sizes and then restores, following the same
                        // order as the colour update.
                        committedState.onNext(newFilterState)
                        restoreFilter()
                    }
                }
            }).addTo(disposables)
    }

    /**
     * Passes the current editing state to SizeFilterFactory; committedState is left unchanged, so
     * a later restoreFilter brings back the committed filter.
     */
    fun resetFilter() {
        val oldFilter = filterStateSubject.value
        var newFilter = SizeFilterFactory.buildFilter(unit, oldFilter)
        // Only on the product detail screen are the chosen colours and sizes carried over into the
        // reset filter.
        if (requestFrom == ProductDetailFragment::class.java.simpleName) {
            newFilter = newFilter.copy(
                selectedOptions = newFilter.selectedOptions.copy(
                    colors = oldFilter?.selectedOptions?.colors ?: emptyList(),
                    clothesSizes = oldFilter?.selectedOptions?.clothesSizes ?: emptyList()
                )
            )
        }
        filterStateSubject.onNext(newFilter)
        persistFilter()
    }

    /**
     * Does nothing when there is no editing state; isAll only decides the filter_type label.
     */
    fun trackFilterSetting(isAll: Boolean) {
        filterStateSubject.value?.let { state ->
            loadingSubject.onNext(SharedHolder)
            // Commits the edited state, so later chip updates and restoreFilter start from it.
            committedState.onNext(state)
            val isProductDetailScreen = requestFrom == ProductDetailFragment::class.java.simpleName
            val selectedFilters = state.selectedOptions

            if (isProductDetailScreen) {
                val genderFilter = if (selectedFilters.gender != Gender.ALL) 1 else 0
                val heightFilter = if (!selectedFilters.modelHeight.isDefault) 1 else 0
                // The label is 1 if either flag is 1: WOMEN with the default height gives 1 or 0,
                // which is 1, while ALL with the default height gives 0.
                val eventValue = genderFilter or heightFilter
                firebaseAnalyticsManager.logEvent(bundleOf(
                    "ua_event_category" to "renleria_filter_setting",
                    "ua_event_action" to "set_filter",
                    "ua_event_label" to eventValue,
                    "filter_type" to if (isAll) "all_filter_setting" else "each_filter_setting",
                    "gender_filter" to genderFilter,
                    "height_filter" to heightFilter
                ), "ua_event")
            } else if (requestFrom == RenleRiaFragment::class.java.simpleName
                || requestFrom == app.renleria.RenleRiaFragment::class.java.simpleName) {
                val genderFilterForEachFilterTracking = if (selectedFilters.gender != Gender.ALL) 1 else 0
                val heightFilterForEachFilterTracking = if (!selectedFilters.modelHeight.isDefault) 1 else 0
                val sizeFilterForEachFilterTracking = if (selectedFilters.clothesSizes.isNotEmpty()) 1 else 0
                val colorFilterForEachFilterTracking = if (selectedFilters.colors.isNotEmpty()) 1 else 0
                // The label is 1 when any of the four filters differs from its default or is
                // non-empty, and 0 only when none is set.
                val eventValue = genderFilterForEachFilterTracking or heightFilterForEachFilterTracking or sizeFilterForEachFilterTracking or colorFilterForEachFilterTracking
                firebaseAnalyticsManager.logEvent(bundleOf(
                    "ua_event_category" to "renleria_filter_setting",
                    "ua_event_action" to "set_filter",
                    "ua_event_label" to eventValue,
                    "filter_type" to if (isAll) "all_filter_setting" else "each_filter_setting",
                    "gender_filter" to genderFilterForEachFilterTracking,
                    "height_filter" to heightFilterForEachFilterTracking,
                    "size_filter" to sizeFilterForEachFilterTracking,
                    "color_filter" to colorFilterForEachFilterTracking
                ), "ua_event")
            }
        }
    }

    /**
     * Discards any uncommitted edits; committedState is created with a default, so there is
     * normally a value to copy.
     */
    fun restoreFilter() {
        committedState.value?.let {
            // Copy previously selected filters and choice
            filterStateSubject.onNext(it)
            // Saving right after the copy keeps the stored selections equal to the state now
            // shown.
            persistFilter()
        }
    }

    /**
     * Nothing is saved when there is no editing state or when requestFrom matches neither branch.
     */
    fun persistFilter() {
        filterStateSubject.value?.selectedOptions?.run {
            when (requestFrom) {
                ProductDetailFragment::class.java.simpleName ->
                    useCase.saveFilterForProduct(productId, this)
                // Both RenleRiaFragment classes save by category, with productId passed as the
                // key.
                RenleRiaFragment::class.java.simpleName,
                app.renleria.RenleRiaFragment::class.java.simpleName ->
                    useCase.saveFilterForCategory(productId, this)
            }
        }
    }

    /**
     * Selects [gender]. A different gender swaps the height options for that gender's and resets
     * the chosen height to its default; the current gender or null changes nothing.
     */
    fun applyGenderFilter(gender: Gender?) {
        // With no editing state there is nothing to change.
        val state = filterStateSubject.value ?: return
        if (gender == null || gender == state.selectedOptions.gender) return
        filterStateSubject.onNext(
            state.copy(
                allOptions = state.allOptions.copy(modelHeights = SizeFilterFactory.getHeightRanges(gender, unit)),
                selectedOptions = state.selectedOptions.copy(gender = gender, modelHeight = SizeFilterFactory.getDefaultHeightRange(gender, unit))
            )
        )
    }

    /** Selects the clothes size [option] when it is not selected, and unselects it when it is. */
    fun applyClothesSizeFilter(option: ClothesSizeFilterOption) {
        val state = filterStateSubject.value ?: return
        val sizes = state.selectedOptions.clothesSizes
        // Uses list equality, so tapping the same option twice restores the original list, and a
        // new option is appended at the end.
        val newSizes = if (option in sizes) sizes - option else sizes + option
        filterStateSubject.onNext(state.copy(selectedOptions = state.selectedOptions.copy(clothesSizes = newSizes)))
    }

    /** Selects [option] when it is not selected, and unselects it when it is. */
    fun applyColorFilter(option: app.model.review.ColorFilterOption) {
        val state = filterStateSubject.value ?: return
        val colors = state.selectedOptions.colors
        // Works the same way as the size toggle: equal options are removed, and new ones go at the
        // end.
        val newColors = if (option in colors) colors - option else colors + option
        filterStateSubject.onNext(state.copy(selectedOptions = state.selectedOptions.copy(colors = newColors)))
    }
}
