/*
 * An RxJava filter predicate that lets through only StoreFilterType values equal to the one it was
 * built with.
 */
package app.catalogue.storefilter

import app.model.selection.StoreFilterType

class FilterTypeMatcher<T>(private val filterType: StoreFilterType) : io.reactivex.rxjava3.functions.Predicate<StoreFilterType> {
    override fun test(item: StoreFilterType): Boolean = item == filterType
}
