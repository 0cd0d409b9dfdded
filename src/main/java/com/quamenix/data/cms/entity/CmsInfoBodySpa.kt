package com.quamenix.data.cms.entity

import app.cms.entity.FloatingTickers
import com.google.gson.annotations.SerializedName

/**
 * A top-level card of a CMS page body. _type says which kind: a contents card holds its blocks
 * in content, a category menu its links and blocks, a vertical scroll its carousels and tickers;
 * on a product page a "Link" carries a "Ticker" child and a "Certona" card the recommendation
 * settings.
 */
data class CmsInfoBodySpa(
    @SerializedName("_type") val _type: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("children") val children: List<CmsInfoContentSpa> = emptyList(),
    @SerializedName("content") val content: List<CmsInfoContentSpa>? = null,
    @SerializedName("categoryContainer") val categoryContainer: List<CmsInfoContentSpa>? = null,
    @SerializedName("linksContainer") val linksContainer: List<CmsInfoContentSpa>? = null,
    @SerializedName("floatingTickers") val floatingTickers: List<FloatingTickers>? = null,
    @SerializedName("items") val items: List<CmsInfoContentSpa>? = null,
    @SerializedName("spaces") val spaces: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("headingType") val headingType: String? = null,
    @SerializedName("pageType") val pageType: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("contentsType") val contentsType: String? = null,
    @SerializedName("schemeForRecoPF") val schemeForRecoPF: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("isDiscountFilter") val isDiscountFilter: Boolean? = null,
    @SerializedName("categoryId") val categoryId: String? = null,
    @SerializedName("isArea") val isArea: String? = null,
    @SerializedName("isLimitedOfferFilter") val isLimitedOfferFilter: Boolean? = null,
    @SerializedName("isNewFilter") val isNewFilter: Boolean? = null,
    @SerializedName("gaCategory") val gaCategory: String? = null,
    @SerializedName("gaLabel") val gaLabel: String? = null
)
