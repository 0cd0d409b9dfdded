/*
 * Holds promotion settings that Gson reads from JSON: image and destination URLs, two colours kept
 * as strings, start and end times, and a code.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and var; PayRemoteConfigEntity holds one as payPromotionState.
 */
data class PayPromotion(
    @SerializedName("registrationImageUrl")
    var registrationImageUrl: String?,
    @SerializedName("promotionImageUrl")
    var promotionImageUrl: String?,
    @SerializedName("promotionDestinationUrl")
    var promotionDestinationUrl: String?,
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("gradationColor")
    var gradationColor: String?,
    @SerializedName("startTime")
    var startTime: Long?,
    @SerializedName("endTime")
    var endTime: Long?,
    @SerializedName("promotionCode")
    var promotionCode: String?
)
