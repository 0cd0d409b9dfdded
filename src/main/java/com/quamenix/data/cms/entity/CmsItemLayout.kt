package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * How a CMS item looks: its texts, image or video, colours and, for recommendations, the scheme
 * and filters.
 */
data class CmsItemLayout(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("imageSize")
    val imageSize: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("priceColor")
    val priceColor: String?,
    @SerializedName("flagName")
    val flagName: String?,
    @SerializedName("flagColor")
    val flagColor: String?,
    @SerializedName("dualPriceOriginal")
    val dualPriceOriginal: String?,
    @SerializedName("dualPriceOriginalTextColor")
    val dualPriceOriginalTextColor: String?,
    @SerializedName("dualPriceOriginalAlignment")
    val dualPriceOriginalAlignment: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("altText")
    val altText: String?,
    @SerializedName("loop")
    val loop: Boolean?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("titleColor")
    val titleColor: String?,
    @SerializedName("headerType")
    val headerType: String?,
    @SerializedName("alignment")
    val alignment: String?,
    @SerializedName("uppercase")
    val uppercase: Boolean?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("schemeForRecoPF")
    val schemeForRecoPF: String?,
    @SerializedName("isDiscountFilter")
    val isDiscountFilter: Boolean?,
    @SerializedName("isNewFilter")
    val isNewFilter: Boolean?,
    @SerializedName("isLimitedOfferFilter")
    val isLimitedOfferFilter: Boolean?,
    @SerializedName("disable")
    val disable: Boolean?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("favoriteButtonHidden")
    val favoriteButtonHidden: Boolean?,
    @SerializedName("targetKey")
    val targetKey: String?,
    @SerializedName("categoryText")
    val categoryText: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("layout")
    val layout: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("buttonLabel")
    val buttonLabel: String?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("modelName")
    val modelName: String?,
    @SerializedName("modelNameColor")
    val modelNameColor: String?,
    @SerializedName("copyrightText")
    val copyrightText: String?,
    @SerializedName("copyrightTextColor")
    val copyrightTextColor: String?,
    @SerializedName("logoImage")
    val logoImage: List<CmsLogoImage>?
)
