package app.search3

import app.viewmodel.BaseViewModel
import em.TaxonomyEntity
import io.reactivex.rxjava3.disposables.CompositeDisposable

/*
 * The catalogue L3 entry and taxonomy nodes under the names the L3 tab view model reads: an
 * entry's primary and secondary codes are its gender and class keys (the parent keys a category's
 * codes hold), and a category's key is its categoryKey.
 */
val ProductCatalogL3List.primaryCode: String
    get() = genderKey

val ProductCatalogL3List.secondaryCode: String
    get() = classKey

val TaxonomyEntity.categoryKey: String
    get() = key

/** A taxonomy node built with its key under the name categoryKey. */
fun TaxonomyEntity(id: Int, name: String, categoryKey: String, ids: List<Int>, codes: List<String>): TaxonomyEntity =
    em.TaxonomyEntity(id, name, categoryKey, ids, codes)

/** The view model's subscriptions, disposed when it is cleared (its disposables). */
val BaseViewModel.compositeDisposable: CompositeDisposable
    get() = disposables
