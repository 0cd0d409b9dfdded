package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Where a CMS item leads: a url, a product or product list, with the header shown there and the
 * analytics event of the tap.
 */
data class CmsDestination(
    @SerializedName("headerTitle")
    val headerTitle: String?,
    @SerializedName("headerImageUrl")
    val headerImageUrl: String?,
    @SerializedName("headerDescription")
    val headerDescription: String?,
    @SerializedName("targetKey")
    val targetKey: String?,
    @SerializedName("productIds")
    val productIds: List<ProductIdPriceGroup>?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("eventCategory")
    val eventCategory: String?,
    @SerializedName("eventLabel")
    val eventLabel: String?
)
