/*
 * Holds an image URL with its integer width and height, all declared non-null.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class PromotionImage(
    @SerializedName("url") var url: String,
    @SerializedName("width") var width: Int,
    @SerializedName("height") var height: Int
)
