/*
 * Declares the data operations the RenleRia filter screens rely on: streams of size chips, colour
 * chips and item counts for a product, filter updates, filter saves keyed by product or by
 * category, and a style query. networkStatus only exposes networkStatus() as a property, and
 * RenleRiaViewModel reads it as a loading flag.
 */
package app.product.viewmodel

import app.catalogue.UseCase
import app.model.review.SelectedFilters
import app.product6.ContentType
import app.product6.ProductColorItem
import app.product6.ProductSizeItem
import io.reactivex.rxjava3.internal.operators.observable.ObservableThrottleFirstTimed
import io.reactivex.rxjava3.core.Observable
import app.product6.ProductRenleRiaBusinessModel
import app.product6.ProductStyleBookBusinessModel
import app.product6.ProductStylingList

interface RenleRiaUseCase: UseCase {

    /** The loading flag stream (networkStatus()). */
    val networkStatus: io.reactivex.rxjava3.core.Observable<Boolean>
        get() = networkStatus()

    fun observeSizeChips(productId: String): Observable<ProductStyleBookBusinessModel>

    fun observeColorChips(productId: String): Observable<ProductRenleRiaBusinessModel>

    fun fetchStyleHints(productId: String, subCategoryCode: String?, refresh: Boolean)

    fun observeItemCount(productId: String): Observable<Int>

    /**
     * FilterStateUpdater calls this with apply set to false each time it stores a new state.
     */
    fun updateFilter(productId: String, selectedFilter: SelectedFilters, apply: Boolean)

    fun setFiltered(productId: String, isFiltered: Boolean)

    /**
     * RenleRiaViewModel.persistFilter calls this when its requestFrom is ProductDetailFragment.
     */
    fun saveFilterForProduct(productId: String, selectedOptions: SelectedFilters)

    fun fetchProductsByQuery(defaultGender: ContentType, productId: String): Observable<ProductStylingList>

    /**
     * RenleRiaViewModel passes its productId as the subcategory code.
     */
    fun saveFilterForCategory(subCategoryCode: String, selectedOptions: SelectedFilters)
}
