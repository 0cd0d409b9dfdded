package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The flags of a product or SKU as the API sends them: product flags and price flags.
 */
data class ProductFlags(
    @SerializedName("productFlags") val productFlags: List<FlagContents>,
    @SerializedName("priceFlags") val priceFlags: List<FlagContents>
) {

    data class FlagContents(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("flagColor") val flagColor: String?,
        @SerializedName("detail") val detail: String?,
        @SerializedName("nameWording") val nameWording: NameWording?,
        @SerializedName("effectiveTime") val effectiveTime: EffectiveTime?
    )

    /**
     * A wording key (flagWithTime) and the values put into it.
     */
    data class NameWording(
        @SerializedName("flagWithTime") val flagWithTime: String?,
        @SerializedName("substitutions") val substitutions: Substitutions?
    )

    data class Substitutions(
        @SerializedName("date") val date: String?,
        @SerializedName("flagName") val flagName: String?,
        @SerializedName("month") val month: String?
    )

    data class EffectiveTime(
        @SerializedName("start") val start: Long?,
        @SerializedName("end") val end: Long?
    )
}
