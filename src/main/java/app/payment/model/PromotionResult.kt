/*
 * Pairs a promotion id with its nested PromotionImage, which Gson fills in.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class PromotionResult(
    @SerializedName("id") var id: String,
    @SerializedName("image") var image: PromotionImage
)
