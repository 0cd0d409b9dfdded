package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * A CMS block of a product page. _type says which kind: a "Link" carries a "Ticker" child with
 * the message, a "Certona" block carries the recommendation settings.
 */
data class CmsInfoContentSpa(
    @SerializedName("_type") val _type: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("children") val children: List<CmsInfoContentSpa> = emptyList(),
    @SerializedName("messageOne") val messageOne: String?,
    @SerializedName("heading") val heading: String?,
    @SerializedName("headingType") val headingType: String?,
    @SerializedName("pageType") val pageType: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("contentsType") val contentsType: String?,
    @SerializedName("schemeForRecoPF") val schemeForRecoPF: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("isDiscountFilter") val isDiscountFilter: Boolean?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("isArea") val isArea: String?,
    @SerializedName("isLimitedOfferFilter") val isLimitedOfferFilter: Boolean?,
    @SerializedName("isNewFilter") val isNewFilter: Boolean?,
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("smallMediumImageUrl") val smallMediumImageUrl: String? = null,
    @SerializedName("content") val content: List<CmsInfoContentSpa>? = null
)
