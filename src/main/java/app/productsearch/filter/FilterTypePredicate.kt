package app.productsearch.filter

import filtering.FilterKind
import filtering.FilterSectionType
import functions.MapSupplier

/**
 * Matches a section only when its filterTypes contain this FilterKind.
 */
class FilterTypePredicate<T : FilterSectionType>(val filterType: FilterKind) : MapSupplier<T> {
  override fun test(t: T): Boolean {
    return filterType in t.filterTypes
  }
}
