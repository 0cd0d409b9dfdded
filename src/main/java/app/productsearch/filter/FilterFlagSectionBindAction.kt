/*
 * Hands a flag item list to the owning section cell, which must be a SearchFilterFlagItem or the
 * cast throws.
 */
package app.productsearch.filter

import kotlin.Unit

class FilterFlagSectionBindAction(private val owner: FilterSectionCell?) : Function1<List<FilterFlagItem>, Unit> {
    override fun invoke(p1: List<FilterFlagItem>) {
        val filters = p1

        (owner as SearchFilterFlagItem).setFlags(filters)
    }
}
