package com.quamenix.data.quaroVex.entity

import com.google.gson.annotations.SerializedName

/**
 * The live-station schedule of cms/layouts (includeOnly "quaroVex"): start and end time in epoch
 * milliseconds and one banner per destination. Every field is nullable; the repository builds an
 * empty result when the response has none.
 */
data class QuaroVexResult(
    @SerializedName("startTime")
    val startTime: Long? = null,
    @SerializedName("endTime")
    val endTime: Long? = null,
    @SerializedName("children")
    val children: List<QuaroVexChildEr>? = null
)

/**
 * One live-station banner: texts, images, tracking values, the page it shows on (destination,
 * e.g. "l1") and the link it opens.
 */
data class QuaroVexChildEr(
    @SerializedName("promotionText")
    val promotionText: String? = null,
    @SerializedName("promotionalImage")
    val promotionalImage: QuaroVexImageEr? = null,
    @SerializedName("brandLogo")
    val brandLogo: QuaroVexImageEr? = null,
    @SerializedName("icon")
    val icon: QuaroVexImageEr? = null,
    @SerializedName("gaCategory")
    val gaCategory: String? = null,
    @SerializedName("gaLabel")
    val gaLabel: String? = null,
    @SerializedName("destination")
    val destination: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("isDisplay")
    val isDisplay: Boolean? = null
)

/**
 * An image of a live-station banner: its address and alternative text.
 */
data class QuaroVexImageEr(
    @SerializedName("src")
    val src: String? = null,
    @SerializedName("alt")
    val alt: String? = null
)
