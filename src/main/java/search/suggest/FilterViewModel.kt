package search.suggest

import app.config.ProductInfoFragment
import androidx.lifecycle.p0_2
import app.bridge.g_2
import em.FilterKind
import h1.n_2
import h1.o_2
import tr.b_2

class FilterViewModel : p0_2() {
    val filtersApplied: b_2<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    val filterCleared: b_2<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    val filterCount: b_2<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    val resultCount: b_2<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    val errorEvents: b_2<ProductInfoFragment> = androidx.activity.b_2.p("create(...)")
    val selectedFilterKeys = o_2<String>()
    val pendingFilterKeys = o_2<String>()
    val filterToggle = n_2(false)
    val refreshAction = g_2(this, 15)
    lateinit var enabledState: LinkedHashMap<FilterKind, n_2>

    var savedVolume: Float? = null

    init {
        b_2<Any>()
    }

    /**
     * True when no entry in enabledState has b set, including when the map is empty. It throws if
     * enabledState was never assigned.
     */
    fun hasNoEnabledFilters(): Boolean {
        val enabledFilters = LinkedHashMap<FilterKind, n_2>()
        for (entry in enabledState.entries) {
            val observableBoolean = entry.value
            if (observableBoolean.b) {
                enabledFilters[entry.key] = observableBoolean
            }
        }
        return enabledFilters.isEmpty()
    }

    fun setFilterEnabled(filterType: FilterKind, enabled: Boolean) {
        // A kind that is not a key in enabledState is silently ignored.
        enabledState[filterType]?.s(enabled)
    }

    fun getFilterState(filterType: FilterKind): n_2 {
        // For an unknown kind this returns a new n_2(false) that is never stored, so changing it
        // affects nothing else.
        return enabledState[filterType] ?: n_2(false)
    }
}
