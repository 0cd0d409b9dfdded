/*
 * Declares a product list use case that builds search requests, applies color, price, size and
 * sort filters, exposes product streams and reports its tab key.
 */
package app.search3

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Completable
import app.catalogue.UseCase

interface ProductListView : UseCase {
    fun buildSearchRequest(button: String, shortcode: String): Completable
    fun applyFilters(
        color: Boolean?,
        isFilterByPrice: Boolean?,
        size: Boolean?,
        price: String,
        filterByColor: String?,
        sortBy: String
    )
    fun getProductsFlow(): ObservableMap<*, *>
    fun createProductRequest(shortcode: String, orderItemGuid: String?): ObservableMap<*, *>
    fun getTabKey(): String

    /**
     * One gender option, with its display name and whether it is selected.
     */
    data class Gender(val genderId: Int, val name: String, val selected: Boolean, val genderKey: String)
}
