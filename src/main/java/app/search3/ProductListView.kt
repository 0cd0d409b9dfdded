package app.search3

import hr.f0_2
import wq.b_2

interface ProductListView : ProductImageInfo {
    fun buildSearchRequest(button: String, shortcode: String): b_2
    /**
     * Only price and sortBy are required; the flags and colour filter may be null.
     */
    fun applyFilters(
        color: Boolean?,
        isFilterByPrice: Boolean?,
        size: Boolean?,
        price: String,
        filterByColor: String?,
        sortBy: String
    )
    fun getProductsFlow(): f0_2
    fun createProductRequest(shortcode: String, orderItemGuid: String?): f0_2
    fun getTabKey(): String

    data class Gender(val genderId: Int, val name: String, val selected: Boolean, val genderKey: String)
}
