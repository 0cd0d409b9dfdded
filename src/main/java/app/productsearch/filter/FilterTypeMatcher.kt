/*
 * RxJava predicate that passes a section type only when its filterTypes contain the given
 * FilterKind. It can be used to filter a stream of section types down to those that offer one kind
 * of filter.
 */
package app.productsearch.filter

import filtering.FilterKind
import filtering.FilterSectionType
import io.reactivex.rxjava3.functions.Predicate

class FilterTypeMatcher<T : FilterSectionType>(val filterType: FilterKind) : Predicate<T> {
  override fun test(t: T): Boolean {
    return filterType in t.filterTypes
  }
}
