package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of a product's styles from the v5 styles call: the official outfits and the ones users
 * posted.
 */
data class ProductStyleResultV2(
    @SerializedName("defaultStyles") val defaultStyles: List<DefaultStyle>,
    @SerializedName("userStyles") val userStyles: List<UserStyle>
) {
    data class DefaultStyle(
        @SerializedName("styleId") val styleId: String,
        @SerializedName("imageUrl") val imageUrl: String
    )

    data class UserStyle(
        @SerializedName("styleId") val styleId: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("userInfo") val userInfo: UserInfo
    )
}
