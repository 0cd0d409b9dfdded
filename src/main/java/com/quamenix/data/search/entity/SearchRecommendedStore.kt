package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

/**
 * One store the search recommends for a product; the business status is the name of a BusinessStatus.
 */
data class SearchRecommendedStore(
    @SerializedName("storeId") val storeId: String,
    @SerializedName("storeName") val storeName: String,
    @SerializedName("g1ImsStoreId6") val g1ImsStoreId6: String,
    @SerializedName("businessStatus") val businessStatus: String,
    @SerializedName("businessStatusComment") val businessStatusComment: String?,
    @SerializedName("irregularOpenTimeComment") val irregularOpenTimeComment: String?,
    @SerializedName("orderAndPickFlag") val orderAndPickFlag: Boolean,
    @SerializedName("alsoRecommendedStoreFlag") val isAlsoRecommendedStore: Boolean
)
