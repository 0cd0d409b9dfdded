/*
 * Gson-mapped paged product response with aggregations, pagination, items and relaxed-query
 * results.
 */
package com.quamenix.data.product.entity

import app.data.mapping.Pagination
import com.google.gson.annotations.SerializedName

/**
 * aggregations, pagination and items are nullable; the relaxed lists are typed non-null.
 */
data class ProductResultSpa(
    @SerializedName("aggregations")
    val aggregations: ProductAggregations?,

    @SerializedName("pagination")
    val pagination: Pagination?,

    @SerializedName("items")
    val items: List<ProductItem>?,

    @SerializedName("relaxedQueries")
    val relaxedQueries: List<String>,

    @SerializedName("relaxedQueryItems")
    val relaxedQueryItems: List<RelaxedQueryItems>
) {
    /**
     * Pairs one relaxed query with its product items; either may be null.
     */
    data class RelaxedQueryItems(
        @SerializedName("query")
        val query: String?,

        @SerializedName("items")
        val items: List<ProductItem>?
    )
}
