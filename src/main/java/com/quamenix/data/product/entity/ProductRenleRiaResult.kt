package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of a product's style hints: the outfits users posted, each with the poster's details
 * and the model height it was filed under, and where the page sits in the whole list.
 */
data class ProductRenleRiaResult(
    @SerializedName("userStyles") val userStyles: List<UserStyle>,
    @SerializedName("pagination") val pagination: SimilarPagination?
) {
    data class UserStyle(
        @SerializedName("styleId") val styleId: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("modelHeight") val modelHeight: Int,
        @SerializedName("userInfo") val userInfo: UserInfo
    )
}
