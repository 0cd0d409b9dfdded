/*
 * Gson-mapped user details: image, name, a whole-number height and a size given as text.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("image") val image: String,
    @SerializedName("name") val name: String,
    @SerializedName("height") val height: Int,
    @SerializedName("size") val size: String
)
