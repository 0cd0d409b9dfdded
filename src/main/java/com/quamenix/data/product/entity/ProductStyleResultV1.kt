package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of a product's styles from the v3 styles call. Either list may be missing; a user's
 * height comes as text here.
 */
data class ProductStyleResultV1(
    @SerializedName("defaultStyles") val defaultStyles: List<DefaultStyle>?,
    @SerializedName("userStyles") val userStyles: List<UserStyle>?
) {
    data class DefaultStyle(
        @SerializedName("styleId") val styleId: String,
        @SerializedName("imageUrl") val imageUrl: String
    )

    data class UserStyle(
        @SerializedName("styleId") val styleId: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("userInfo") val userInfo: StyleUserInfo
    )

    data class StyleUserInfo(
        @SerializedName("image") val image: String,
        @SerializedName("name") val name: String,
        @SerializedName("height") val height: String,
        @SerializedName("size") val size: String,
        @SerializedName("isFromInstagram") val isFromInstagram: Boolean?,
        @SerializedName("userType") val userType: String?
    )
}
