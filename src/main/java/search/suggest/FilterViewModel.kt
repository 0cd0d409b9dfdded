/*
 * Holds a filter section's state for data binding: five PublishSubjects that refreshAction fires
 * as the section's expansion moves, observables for keys, toggle, title and subtitle, and a
 * per-FilterKind map of enabled flags read and written by the three methods.
 */
package search.suggest

import app.config.SharedHolder as ProductInfoFragment
import androidx.lifecycle.ViewModel
import filtering.FilterKind
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject

class FilterViewModel : ViewModel() {
    val filtersApplied: PublishSubject<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    val filterCleared: PublishSubject<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    val filterCount: PublishSubject<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    val resultCount: PublishSubject<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    val errorEvents: PublishSubject<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    @JvmField val selectedFilterKeys = ObservableField<String>()
    @JvmField val pendingFilterKeys = ObservableField<String>()
    @JvmField val filterToggle = ObservableBoolean(false)
    /** The section's expansion steps: only monotonic progress counts, and the end states clear it. */
    @JvmField val refreshAction = net.cachapa.expandablelayout.ExpandableLayout.OnExpansionUpdateListener { fraction, state ->
        val last = savedVolume
        // Example: in state 2 with savedVolume 0.6, a fraction of 0.4 returns here and nothing
        // fires; in state 1 only a rise is skipped, and states 0 and 3 are never skipped.
        if (if (state != 1) (state == 2 && last != null && last > fraction) else (last != null && last < fraction)) {
            return@OnExpansionUpdateListener
        }
        savedVolume = fraction
        // States 1 and 2 fire their subject on every accepted step, not once.
        when (state) {
            0 -> {
                savedVolume = null
                filtersApplied.onNext(ProductInfoFragment)
            }
            1 -> filterCleared.onNext(ProductInfoFragment)
            2 -> filterCount.onNext(ProductInfoFragment)
            3 -> {
                savedVolume = null
                resultCount.onNext(ProductInfoFragment)
            }
        }
    }
    /**
     * Must be assigned before any of the three methods below, which throw
     * UninitializedPropertyAccessException otherwise.
     */
    lateinit var enabledState: LinkedHashMap<FilterKind, ObservableBoolean>

    /**
     * Last accepted fraction; null before any motion and after state 0 or 3.
     */
    var savedVolume: Float? = null

    /** The section header: its title, and the summary of what is chosen in it. */
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val hasSubtitle = ObservableBoolean(false)

    init {
        PublishSubject.create<Any>()
    }

    /**
     * Copies the entries that are on and tests that copy, so an empty map also gives true.
     */
    fun hasNoEnabledFilters(): Boolean {
        val enabledFilters = LinkedHashMap<FilterKind, ObservableBoolean>()
        for (entry in enabledState.entries) {
            val observableBoolean = entry.value
            if (observableBoolean.get()) {
                enabledFilters[entry.key] = observableBoolean
            }
        }
        return enabledFilters.isEmpty()
    }

    fun setFilterEnabled(filterType: FilterKind, enabled: Boolean) {
        // A kind missing from the map is ignored.
        enabledState[filterType]?.set(enabled)
    }

    fun getFilterState(filterType: FilterKind): ObservableBoolean {
        // For an unknown kind this returns a new ObservableBoolean(false) that is never stored, so changing it
        // affects nothing else.
        return enabledState[filterType] ?: ObservableBoolean(false)
    }
}
