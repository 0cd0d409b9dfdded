package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Styles shown on the home screen: each with its id and image (the URL may lack its scheme).
 */
data class HomeStylingListResult(
    @SerializedName("styles") val styles: List<HomeStyle>
) {
    data class HomeStyle(
        @SerializedName("styleId") val styleId: String,
        @SerializedName("styleImageUrl") val styleImageUrl: String
    )
}
