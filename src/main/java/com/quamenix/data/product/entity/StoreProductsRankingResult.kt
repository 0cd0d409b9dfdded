/*
 * Gson-mapped store ranking response of aggregations and product grid items, each null when the
 * JSON omits it.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class StoreProductsRankingResult(
    @SerializedName("aggregations") val aggregations: ProductAggregations?,
    @SerializedName("items") val items: List<ProductDetailGrid>?
)
