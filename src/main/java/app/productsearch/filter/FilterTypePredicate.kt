/*
 * Predicate that checks whether the configured FilterKind is among a section type's filterTypes.
 * It returns true on a match, so a filter over section types keeps only those that include that
 * kind.
 */
package app.productsearch.filter

import filtering.FilterKind
import filtering.FilterSectionType
import io.reactivex.rxjava3.functions.Predicate

class FilterTypePredicate<T : FilterSectionType>(val filterType: FilterKind) : Predicate<T> {
  override fun test(t: T): Boolean {
    return filterType in t.filterTypes
  }
}
